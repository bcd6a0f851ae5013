/*
 * Creates threads that all share one fixed name and the configured daemon flag.
 */
package app.thread

import java.util.concurrent.ThreadFactory

class NamedDaemonThreadFactory(
    private val name: String,
    private val daemon: Boolean
) : ThreadFactory {

    override fun newThread(r: Runnable): Thread = Thread(r, name).apply {
        isDaemon = daemon
    }
}
