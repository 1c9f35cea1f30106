package com.foundation.lib.base.net.http

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/** Makes the OkHttp client of a Retrofit service (retrying failed connections and logging bodies as asked), and
 * lets the host adjust a service's Retrofit builder before it is built. */
object HttpClientFactory {

    /** Adjusts the Retrofit builder of [service] before it is built. */
    fun interface RetrofitCustomizer {
        fun customize(service: Class<*>, builder: Retrofit.Builder)
    }

    @JvmStatic
    var retrofitCustomizer: RetrofitCustomizer? = null

    @JvmStatic
    fun createClient(retryOnFailure: Boolean, logBodies: Boolean): OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(retryOnFailure)
        .apply { if (logBodies) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)) }
        .build()
}
