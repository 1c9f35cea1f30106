package com.net.http.core.client

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** Makes the OkHttp client of a Retrofit module: retrying failed connections and logging bodies as asked. */
object HttpClientFactory {
    @JvmStatic
    fun create(retryOnFailure: Boolean, logBodies: Boolean): OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(retryOnFailure)
        .apply { if (logBodies) addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)) }
        .build()
}
