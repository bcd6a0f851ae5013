/*
 * Builds the proxy list for an address once, at construction, reporting start and end to the event
 * listener. An explicit address proxy wins; otherwise the proxy selector is asked, with a direct
 * connection as fallback. Selection is a cursor over a list of routes.
 */
package app.net.connection

import okhttp3.Address
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route
import okhttp3.internal.connection.RouteDatabase
import java.net.InetSocketAddress
import java.net.Proxy

class RouteSelector (
    val address:Address,
    val routeDatabase:RouteDatabase,
    val call:Call,
    val eventListener:EventListener
) {

    var proxies = listOf<Proxy>()
    var inetSocketAddresses = listOf<InetSocketAddress>()
    val failedRoutes = mutableListOf<Route>()

    var nextProxyIndex = 0

    class Selection(val routes: List<Route>) {
        var nextRouteIndex = 0
        fun hasNext(): Boolean = nextRouteIndex < routes.size
    }

    init {
        eventListener.proxySelectStart(call,address.url)
        val proxy = address.proxy
        proxies = if (proxy!=null){
            listOf(proxy)
        }else{
            val uri = address.url.toUri()
            if (uri.host == null){
                listOf(Proxy.NO_PROXY)
            }else{
                address.proxySelector.select(uri).let {
                    // A null or empty selector result falls back to a direct connection, so the
                    // proxy list is never empty.
                    if (it == null || it.isEmpty()){
                        listOf(Proxy.NO_PROXY)
                    }else{
                        it.toList()
                    }
                }
            }
        }
        nextProxyIndex = 0
        eventListener.proxySelectEnd(call, address.url, proxies)
    }


    /**
     * True while proxies remain or failed routes are held; e.g. with two proxies and
     * nextProxyIndex 2 it depends only on failedRoutes.
     */
    fun hasNext(): Boolean = nextProxyIndex < proxies.size || failedRoutes.isNotEmpty()


}
