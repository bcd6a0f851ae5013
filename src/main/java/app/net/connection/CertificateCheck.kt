/*
 * Supplies, when invoked, the unverified handshake's peer certificates cleaned by the pinner's
 * chain cleaner for the address host, throwing NullPointerException if the pinner has no cleaner.
 */
package app.net.connection

import java.security.cert.Certificate

class CertificateCheck(
    val certificatePinner: CertificatePinner,
    val unverifiedHandshake: Handshake,
    val address: Address
) : Function0<Any> {
    override fun invoke(): Any {
        val certificateChainCleaner = certificatePinner.certificateChainCleaner
            ?: throw NullPointerException()
        val peerCertificates: List<Certificate> = unverifiedHandshake.peerCertificates
        return certificateChainCleaner.clean(address.url.host, peerCertificates)
    }
}
