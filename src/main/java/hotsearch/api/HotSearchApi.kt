/*
 * Builds the hot-search Retrofit service once, on first use. It decodes a base URL and ensures it
 * ends in a slash. It then wires in Gson conversion, RxJava3 calls on the io scheduler, and the
 * shared HTTP client.
 */
package hotsearch.api

import com.foundation.lib.base.net.http.HttpClientFactory
import com.runtime.strings.codec.core.StringDecoder
import jsonkit.gson.core.GsonProvider
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

// 懒加载创建的热搜 Retrofit 服务
object HotSearchApi {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses still build a single
     * service.
     */
    val service: HotSearchService by lazy {
        val baseUrl = StringDecoder.decode(byteArrayOf(), 76)
        // Retrofit 要求 baseUrl 以斜杠结尾，缺少会导致 IllegalArgumentException
        val normalizedBaseUrl = if (baseUrl.isNotEmpty() && baseUrl.last() != '/') {
            baseUrl + "/"
        } else baseUrl
        val builder = Retrofit.Builder()
            .baseUrl(normalizedBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.provide()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        // The client is set before the customizer runs, so a customizer can still replace it.
        builder.client(HttpClientFactory.createClient(true, true))
        // 允许外部在构建前对 Retrofit.Builder 做额外配置
        HttpClientFactory.retrofitCustomizer?.customize(HotSearchService::class.java, builder)
        builder.build().create(HotSearchService::class.java)
    }
}
