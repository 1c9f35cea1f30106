/*
 * Wires up networking: construction initializes the SessionManager singleton and fills its config,
 * cache and connection, building config first because the other objects take it. A lazily built
 * Retrofit uses an OkHttp client from HttpClientFactory, RxJava3 calls on the io scheduler and
 * Gson conversion. The companion's synchronized lazy holds one shared NetworkModule.
 */
package app.net.model

import app.binding.SessionManager
import app.binding.component.DataBindingHolder
import app.binding.presenter.BannerPresenter
import app.binding.holder.Listener
import app.net.request.RequestError
import com.net.http.core.client.HttpClientFactory
import com.strings.decode.core.impl.TextDecoder
import text.protect.codec.runtime.StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {
    init {
        SessionManager.instance.apply {
            initialize()
            config = Listener(StringDecoder.decode(byteArrayOf(), 131), StringDecoder.decode(byteArrayOf(), 73))
            cache = DataBindingHolder(config, StringDecoder.decode(byteArrayOf(), 64))
            // the instance is not stored
            RequestError(config, TextDecoder.decode(byteArrayOf(), 30))
            connection = BannerPresenter(config, StringDecoder.decode(byteArrayOf(), 54))
        }
    }


    /**
     * Holds the Retrofit object itself, built once on first read, so services such as
     * ConfigService still have to be created from it.
     */
    val service by lazy {
        val client: OkHttpClient = HttpClientFactory.create(true, false)
        Retrofit.Builder()
            .baseUrl(StringDecoder.decode(byteArrayOf(), 47))
            .client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    companion object {
        /**
         * SYNCHRONIZED makes concurrent first reads construct only one instance, so the
         * SessionManager setup in init runs once through this holder.
         */
        val apiLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkModule()
        }
    }
}
