/*
 * Supplies the Retrofit ApiService used by ApiManager. It is backed by one lazily built
 * OkHttpClient with 60-second connect and read timeouts, full body logging and no proxy. The
 * service is rebuilt from baseUrl on every get(), so a new baseUrl takes effect on the next call.
 */
package com.talritor.formatconversion.net

import com.github.leonardoxh.livedatacalladapter.LiveDataCallAdapterFactory
import com.github.leonardoxh.livedatacalladapter.LiveDataResponseBodyConverterFactory
import com.google.gson.Gson

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * @Description:网络请求
 */
object ApiNet {
	/** The app server's address; the start and the tests point it at the stand-in. */
	@JvmStatic
	var baseUrl = "https://www.appserver.example"
	private var api: ApiService? = null
	private val retrofit: ApiService
		get() {
			// Each read builds a fresh service and overwrites api. The converters are tried in the
			// order added, so the LiveData body converter comes before Gson.
			api = Retrofit.Builder()
				.baseUrl(baseUrl)
				.addCallAdapterFactory(LiveDataCallAdapterFactory.create())
				.addConverterFactory(LiveDataResponseBodyConverterFactory.create())
				.addConverterFactory(GsonConverterFactory.create(Gson()))
				.client(httpClient)
				.build().create(ApiService::class.java)
			return api as ApiService
		}
	private var httpClient: OkHttpClient? = null
		get() {
			// The client is built once on first access and reused by every service built after it.
			if (field == null) {
				val builder = OkHttpClient.Builder()
				builder.connectTimeout(60 * 1000, TimeUnit.MILLISECONDS)//连接超时
				builder.readTimeout(60 * 1000, TimeUnit.MILLISECONDS)//读取超时
				var loggingInterceptor = HttpLoggingInterceptor()
				loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
				builder.interceptors().add(loggingInterceptor)
				builder.proxy(Proxy.NO_PROXY)
				field = builder.build()
			}
			return field
		}

	fun get(): ApiService {
		return retrofit
	}
}
