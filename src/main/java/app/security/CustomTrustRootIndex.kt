package app.security

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.cert.TrustAnchor
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import sa.d_2

// Looks up a trusted root certificate by calling the trust manager's findByIssuerAndSignature method reflectively
data class CustomTrustRootIndex(
    val trustManager: X509TrustManager,
    val findByIssuerAndSignatureMethod: Method
) : d_2 {
    
    override fun a(cert: X509Certificate): X509Certificate? {
        return try {
            // Only a failure inside the lookup method is treated as "no trusted root" and returns
            // null; being unable to call the method at all becomes an AssertionError.
            val trustAnchor = findByIssuerAndSignatureMethod.invoke(trustManager, cert) as TrustAnchor
            trustAnchor.trustedCert
        } catch (e: IllegalAccessException) {
            throw AssertionError("unable to get issues and signature", e)
        } catch (e: InvocationTargetException) {
            null  // the lookup method threw
        }
    }
}
