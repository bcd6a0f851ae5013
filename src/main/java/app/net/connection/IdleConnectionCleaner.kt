/*
 * Finds stale pooled connections, closes one per pass and reports when the pool should next be
 * checked. A scan counts in-use and idle connections under each connection's lock and remembers
 * the longest-idle one. That one is evicted if it outlasts the keep-alive time or idle connections
 * exceed the limit.
 */
package app.net.connection

import java.net.Socket

class IdleConnectionCleaner(
    val pool: ConnectionPool,
    name: String
) : Task(name, true) {
    override fun cleanUp(): Long {
        // Holds the longest idle duration seen; starting at Long.MIN_VALUE means the first idle
        // connection always replaces it.
        var connectionsToClose: Long = Long.MIN_VALUE
        var inUseConnectionCount = 0
        var idleConnectionCount = 0
        var longestIdleConnection: RealConnection? = null
        val now = System.nanoTime()

        for (connection in pool.connections) {
            synchronized(connection) {
                if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                    inUseConnectionCount++
                } else {
                    idleConnectionCount++
                    val idleDurationNs: Long = now.minus(connection.idleAtNs)
                    if (idleDurationNs > connectionsToClose) {
                        longestIdleConnection = connection
                        connectionsToClose = idleDurationNs
                    }
                }
            }
        }

        if (connectionsToClose < pool.keepAliveDurationNs &&
            idleConnectionCount <= pool.maxIdleConnections
        ) {
            // Nothing to evict: -1 when the pool is empty, the full keep-alive when every
            // connection is busy, else the time left, e.g. keep-alive 300s with 120s idle returns
            // 180s.
            return if (idleConnectionCount <= 0) {
                if (inUseConnectionCount > 0) {
                    pool.keepAliveDurationNs
                } else {
                    -1
                }
            } else {
                pool.keepAliveDurationNs - connectionsToClose
            }
        }

        val connection = longestIdleConnection ?: throw NullPointerException()
        var isSuccess: Boolean
        synchronized(connection) {
            // Rechecked after relocking, so a connection that gained a call or went idle again
            // since the scan is not closed.
            isSuccess = connection.calls.isEmpty() &&
                connection.idleAtNs + connectionsToClose == now
            if (isSuccess) {
                connection.noNewExchanges = true
                pool.connections.remove(connection)
            }
        }

        if (isSuccess) {
            val connectionSocket: Socket = connection.socket!!
            connectionSocket.closeQuietly()
            if (pool.connections.isEmpty()) {
                pool.cleanupQueue.cancelAll()
            }
        }

        return 0
    }
}
