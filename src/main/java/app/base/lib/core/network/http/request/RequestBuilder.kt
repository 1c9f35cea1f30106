package app.base.lib.core.network.http.request

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request

/** A GET request to one address, with its parameter string and headers, run on OkHttp off the main thread; the body text or the error is handed back on the main thread. */
class RequestBuilder private constructor() {

    private var url: String = ""
    private var params: String = ""
    private val headers = LinkedHashMap<String, String>()

    fun url(url: String): RequestBuilder = apply { this.url = url }

    /** The query string sent after the address (none when empty). */
    fun params(params: String): RequestBuilder = apply { this.params = params }

    fun headers(headers: Map<String, String>): RequestBuilder = apply { this.headers.putAll(headers) }

    fun execute(onSuccess: Consumer<String>, onError: Consumer<Throwable>): Disposable =
        Single.fromCallable { fetch() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onSuccess, onError)

    private fun fetch(): String {
        val address = if (params.isEmpty()) url else "$url?$params"
        val request = Request.Builder().url(address).apply { headers.forEach { (name, value) -> header(name, value) } }.build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            return response.body?.string() ?: ""
        }
    }

    companion object {
        private val client by lazy { OkHttpClient() }

        @JvmStatic
        fun create(): RequestBuilder = RequestBuilder()
    }
}
