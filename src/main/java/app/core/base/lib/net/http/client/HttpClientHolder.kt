package app.core.base.lib.net.http.client

import app.core.sdk.base.request.model.RequestEvent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The app's client for its own server: posts a JSON body and hands the answer on as a [RequestEvent]. */
class HttpClientHolder private constructor() {
    private val client = OkHttpClient()

    fun post(url: String, json: String) = Post(url, json)

    inner class Post(private val url: String, private val json: String) {
        /** The post, sent with the given auth token when it is subscribed to, on the io scheduler. */
        fun auth(token: String): Single<RequestEvent> = Single.fromCallable {
            val request = Request.Builder().url(url).header("Authorization", token)
                .post(json.toRequestBody("application/json".toMediaType())).build()
            client.newCall(request).execute().use { RequestEvent(it.code, it.body?.string()) }
        }.subscribeOn(Schedulers.io())
    }

    companion object {
        private val shared by lazy { HttpClientHolder() }

        @JvmStatic
        fun getInstance(): HttpClientHolder = shared
    }
}
