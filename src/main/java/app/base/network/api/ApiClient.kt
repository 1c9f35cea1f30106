package app.base.network.api

import app.base.core.common.di.holder.AppComponentHolder
import app.base.network.BaseResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's API client. No server address is known here but the one each call's (hidden) key names, so a call
 * goes to its key's server, and fails, on the observer's error path, when the key is no address.
 */
object ApiClient {
    private val client by lazy { OkHttpClient() }

    private val service = object : ApiService {
        override fun saveValue(key: String, value: String): Observable<BaseResponse> =
            Observable.defer { create(key).saveValue(key, value) }
    }

    @JvmStatic
    fun getService(): ApiService = service

    private fun create(address: String): ApiService = Retrofit.Builder()
        .baseUrl(address.toHttpUrl().resolve("/")!!)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(AppComponentHolder.baseAppComponent.gson()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(ApiService::class.java)
}
