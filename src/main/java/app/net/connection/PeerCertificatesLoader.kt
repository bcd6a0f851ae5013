/*
 * Returns, when invoked, the connection's handshake peer certificates cast to X509Certificate,
 * throwing NullPointerException when there is no handshake.
 */
package app.net.connection

import okhttp3.internal.connection.RealConnection
import java.security.cert.X509Certificate

class PeerCertificatesLoader(
    val connection: RealConnection
) : Function0<List<X509Certificate>> {
    override fun invoke(): List<X509Certificate> {
        return connection.handshake()?.peerCertificates?.map { it as X509Certificate }
            ?: throw NullPointerException()
    }
}
