package com.brideren.cubefish.v2.config

import com.blankj.utilcode.util.SPUtils
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Makes the API proxies. Every request, the relative "/csgx/..." paths and the absolute URLs of the
 * old hosts alike, goes to the server saved under "ServerKey" (SetServerActivity), read at each
 * request, so a new address applies at once to the proxies already made.
 */
object RetrofitClient {
    private const val DEFAULT_SERVER = "http://127.0.0.1:8080/"

    private val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val saved = SPUtils.getInstance().getString("ServerKey", "").trim().ifEmpty { DEFAULT_SERVER }
                val server = HttpUrl.parse(if ("://" in saved) saved else "http://$saved") ?: HttpUrl.parse(DEFAULT_SERVER)!!
                val request = chain.request()
                val url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
            .build()

    // The base URL has no path, so "csgx/..." and "/csgx/..." resolve alike.
    private val retrofit = Retrofit.Builder()
            .baseUrl(DEFAULT_SERVER)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
