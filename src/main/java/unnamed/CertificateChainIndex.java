/*
 * Indexes certificates by subject name. An issuer is found by matching a certificate's issuer name
 * and then checking the signature. The constructor fills the map once and findIssuer only reads
 * it. Equality and hash depend only on the index contents.
 */
package unnamed;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateChainIndex implements IssuerFinder {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> issuerIndex;

    public CertificateChainIndex(X509Certificate... certificates) {
        LinkedHashMap<X500Principal,Set<X509Certificate>> index=new LinkedHashMap<>();
        for(X509Certificate certificate:certificates) {
            X500Principal subject=certificate.getSubjectX500Principal();
            // Several certificates may share a subject. The LinkedHashSet keeps them in the order
            // given and drops any that equal one already added.
            Set<X509Certificate> bucket=index.get(subject);
            if(bucket==null) {
                bucket=new LinkedHashSet<>();
                index.put(subject,bucket);
            };
            bucket.add(certificate);
        };
        issuerIndex=(index);
    }

    // Returns the first indexed certificate whose key verifies the given certificate's signature.
    @Override
    public final X509Certificate findIssuer(X509Certificate certificate) {
        Set<X509Certificate> candidates=(issuerIndex.get(certificate.getIssuerX500Principal()));
        // A missing subject match means there is no issuer, not an error.
        if(candidates==null)return null;
        for(X509Certificate candidate:candidates) {
            try {
                // verify throws when the key does not match, so a name match alone is never
                // accepted.
                certificate.verify(candidate.getPublicKey());
                return candidate;
            } catch(Exception e) {
                // not signed by this candidate, try the next one
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {return other==this||(other instanceof CertificateChainIndex)&&Intrinsics.areEqual(((CertificateChainIndex)other).issuerIndex,issuerIndex);}

    @Override
    public final int hashCode() {return issuerIndex.hashCode();}
}
