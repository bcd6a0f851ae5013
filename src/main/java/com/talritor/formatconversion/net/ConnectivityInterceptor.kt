/*
 * OkHttp interceptor that checks connectivity through BaseApplication.mApp before each request. It
 * needs mApp to be set, since the cast fails when it is null. When no network is connected or
 * connecting, it throws an IOException so the request is never sent.
 */
package com.talritor.formatconversion.net

import android.content.Context
import android.net.ConnectivityManager
import com.talritor.formatconversion.base.BaseApplication
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ConnectivityInterceptor() : Interceptor {

    @Override
    override fun intercept(chain: Interceptor.Chain): Response {
        //如何判断是否链接网络
        val connectivityManager = BaseApplication.mApp?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A network that is still connecting counts as available, so the request proceeds in that
        // state.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
            //表示网络可用
            return chain.proceed(chain.request())
        }else{
            throw IOException("No internet connection")
        }

    }
}
