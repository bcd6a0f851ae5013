/*
 * Indexes CA certificates by subject name so a certificate's issuer can be found: lookup narrows
 * the candidates by the certificate's issuer name, then returns the first candidate whose public
 * key verifies its signature.
 */
package cert.trust

import okhttp3.internal.tls.TrustRootIndex
import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class IssuerCertStore(vararg caCerts: X509Certificate) : TrustRootIndex {
    val certsByIssuer: MutableMap<X500Principal, MutableSet<X509Certificate>> =
        LinkedHashMap()

    init {
        for (cert in caCerts) {
            // Certificates that share a subject share one set, insertion order decides which
            // candidate is tried first, and an equal certificate is stored only once.
            certsByIssuer.getOrPut(cert.subjectX500Principal) { LinkedHashSet() }.add(cert)
        }
    }

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        val candidates = certsByIssuer[cert.issuerX500Principal] ?: return null
        for (candidate in candidates) {
            val verified = try {
                cert.verify(candidate.publicKey)
                true
            } catch (e: Exception) {
                false
            }
            if (verified) return candidate
        }
        return null
    }

    override fun equals(other: Any?): Boolean {
        return other === this || (other is IssuerCertStore && other.certsByIssuer == certsByIssuer)
    }

    override fun hashCode(): Int {
        return certsByIssuer.hashCode()
    }
}
