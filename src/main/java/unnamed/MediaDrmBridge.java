/*
 * Declares a DRM session layer over android.media types: provisioning, key requests, key restore
 * and removal, key status queries, session listeners, secure-decoder checks, session close and
 * release. Several methods declare the platform's provisioning and server-denial exceptions, so
 * callers must catch them.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface MediaDrmBridge {
    
    void setCallback(DrmCallbackHolder drm_ksp);
    
    /**
     * Declared to throw both DeniedByServerException and NotProvisionedException, so a refused
     * provisioning response reaches the caller as a checked exception.
     */
    byte[] provideProvisionResponse(byte[] rsp, byte[] req) throws DeniedByServerException, NotProvisionedException;
    
    byte[] provisionRequest() throws MediaDrmException;

    SessionCryptoConfig getKeyRequest(byte[] sessionId);

    NamedBytes createKeyRequest(byte[] CID, List entries, int type, HashMap map) throws NotProvisionedException;

    void closeSession(byte[] sessionId);

    int getMaxSessionCount();


    void restoreKeys(byte[] CID, byte[] keySetId);


    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);

    void removeKeys(byte[] keySetId) throws DeniedByServerException;

    PlaybackSource getSource();

    void setSessionListener(byte[] sessionId, SessionListener listener);

    void release();

    Map queryKeyStatus(byte[] sessionId);
}
