/*
 * Builds Retrofit service implementations on one shared OkHttp configuration. create gets its
 * client from buildClient, then registers an RxJava3 adapter whose calls run on the io scheduler,
 * a Gson converter and a coroutine adapter for Deferred return types. Each client gets the same
 * lazily created Dispatcher, so their asynchronous calls share one queue and its limits.
 */
package app.net.client2

import android.os.Build
import app.media.model.Callback2
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory as ActionCallback
import app.storage5.AppCacheSpace
import app.storage5.AppHolder
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import secure.strings.codec.runtime.StringDecoder
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {

    /**
     * Created on first buildClient call, then reused by every client built here.
     */
    private val dispatcherLazy = lazy { Dispatcher() }

    fun <T> create(
        baseUrl: String,
        cls: Class<T>,
        builderBlock: Callback2<OkHttpClient.Builder>? = null
    ): T = Retrofit.Builder()
        .client(buildClient(builderBlock))
        .baseUrl(baseUrl)
        .addCallAdapterFactory(
            RxJava3CallAdapterFactory.createWithScheduler(
                Schedulers.io()
            )
        )
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(ActionCallback())
        .build().create(cls)

    fun buildClient(builderBlock: Callback2<OkHttpClient.Builder>? = null): OkHttpClient {
        return OkHttpClient.Builder().apply {
            dispatcher(dispatcherLazy.value)
            // Always connect directly, ignoring any system proxy
            proxySelector(object : ProxySelector() {

                override fun select(uri: URI?): List<Proxy>? {
                    return arrayOf(Proxy.NO_PROXY).asList()
                }

                // Left empty because select only ever offers NO_PROXY, so there is no proxy to
                // mark as failed.
                override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
                }
            })

            // Disk cache in a subdirectory of the app cache dir, capped at 10 × 1024 × 1024 =
            // 10,485,760 bytes.
            cache(
                Cache(
                    directory = File(AppHolder.context.cacheDir, StringDecoder.decode(byteArrayOf(), 54)),
                    maxSize = 10L * 1024 * 1024 // 10MB
                )
            )
            // The value is a decoded prefix plus SDK_INT and ';' (SDK 34 gives prefix + "34;"), so
            // it is never empty and HeaderInterceptor always sets the header.
            addInterceptor(HeaderInterceptor(StringDecoder.decode(byteArrayOf(), 198) + Build.VERSION.SDK_INT + ';'))
            connectTimeout(10, TimeUnit.SECONDS)
            // Writes and reads may each take up to five minutes.
            writeTimeout(300, TimeUnit.SECONDS)
            readTimeout(300, TimeUnit.SECONDS)
            retryOnConnectionFailure(true)
            // BASIC logs only request and response lines, sent to AppCacheSpace.info under a
            // decoded tag.
            addInterceptor(
                HttpLoggingInterceptor { msg ->
                    AppCacheSpace.info(StringDecoder.decode(byteArrayOf(), 142), msg)
                }.apply { level = HttpLoggingInterceptor.Level.BASIC }
            )
            // Runs last, so the caller's block can override any setting made above.
            builderBlock?.accept(this)
        }.build()
    }

    /** Adds the given header value to every request when it is not empty. */
    class HeaderInterceptor(
        val headerValue: String
    ) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // header() replaces any existing value under that name rather than adding a second
            // one.
            return if (headerValue.isNotEmpty()) {
                chain.proceed(
                    request.newBuilder()
                        .apply { header(StringDecoder.decode(byteArrayOf(), 109), headerValue) }
                        .method(request.method, request.body)
                        .build()
                )
            } else {
                chain.proceed(request)
            }
        }
    }
}
