/*
 * Turns a DrmSchemeConfig into a PlaybackConfig. Each key descriptor entry is copied as a string
 * property into a new request holder. The scheme UUID, the default provider and the multi-session
 * flag go into session settings, and every session parameter is checked before the result is
 * assembled with a copy of the key data.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import androidx.media3.common.util.Assertions;

public final class DrmSessionBuilder implements DrmProvider {
    public DrmSchemeConfig config;
    public PlaybackConfig session;
    public final Object lock = new Object();

    public static PlaybackConfig buildSession(DrmSchemeConfig config) {
        HttpFetcherFactory httpFetcherFactory = new HttpFetcherFactory();
        httpFetcherFactory.baseUrl = null;
        config.getClass();
        DrmRequestHolder drmRequestHolder = new DrmRequestHolder(null, false, httpFetcherFactory);
        for (Map.Entry entry : config.keyDescriptor.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            key.getClass();
            value.getClass();
            HashMap hashMap = drmRequestHolder.properties;
            // Each write to the holder's properties map takes the map's own lock.
            synchronized (hashMap) {
                drmRequestHolder.properties.put(key, value);
            }
        }
        SessionSettings serviceSettings = new SessionSettings();
        UUID uuid = config.uuid;
        CompatHandler provider = DrmProviders.DEFAULT_PROVIDER;
        uuid.getClass();
        serviceSettings.uuid = uuid;
        serviceSettings.provider = provider;
        serviceSettings.multiSession = config.multiSession;
        int[] sessionParams = Checks.toIntArray(config.sessionParams);
        // Only the values 1 and 2 are accepted.
        for (int i : sessionParams) {
            boolean valid = true;
            if (i != 2 && i != 1) {
                valid = false;
            }
            Assertions.checkArgument(valid);
        }
        // The parameter array is cloned, so later writes to sessionParams never reach the built
        // PlaybackConfig.
        PlaybackConfig playbackConfig = new PlaybackConfig(serviceSettings.uuid, serviceSettings.provider, drmRequestHolder, serviceSettings.eventListener, (int[]) sessionParams.clone(), serviceSettings.multiSession, serviceSettings.sessionMode, serviceSettings.keyType);
        byte[] keyData = config.keyData;
        // The key data is copied with Arrays.copyOf so the result does not share the config's
        // array; a null keyData stays null.
        byte[] keyDataCopy = keyData != null ? Arrays.copyOf(keyData, keyData.length) : null;
        // checkEmpty receives whether the new config's key request list is empty, before initData
        // is assigned.
        Checks.checkEmpty(playbackConfig.keyRequests.isEmpty());
        playbackConfig.initData = keyDataCopy;
        return playbackConfig;
    }
}
