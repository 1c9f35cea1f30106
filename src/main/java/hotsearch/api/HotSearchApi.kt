package hotsearch.api

import com.foundation.lib.base.net.http.HttpClientFactory
import com.runtime.strings.codec.core.StringDecoder
import jsonkit.gson.core.GsonProvider
import oOoOO00O.oOOOoOo0.oOOOoOo0.oOOOoOo0.o00OO
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// 懒加载创建的热搜 Retrofit 服务
object HotSearchApi {
    val service: HotSearchService by lazy {
        val baseUrl = StringDecoder.decode(byteArrayOf(), 76)
        // Retrofit 要求 baseUrl 以斜杠结尾，缺少会导致 IllegalArgumentException
        val normalizedBaseUrl = if (baseUrl.isNotEmpty() && baseUrl.last() != '/') {
            baseUrl + "/"
        } else baseUrl
        val builder = Retrofit.Builder()
            .baseUrl(normalizedBaseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.provide()))
            .addCallAdapterFactory(o00OO.oOOOoOo0(o0OoooO0.oOOOoOo0.oOOOoOo0.O0o0oo0.oOOOoOo0.oO0oOo0O_3))
        builder.client(HttpClientFactory.createClient(true, true))
        // 允许外部在构建前对 Retrofit.Builder 做额外配置
        HttpClientFactory.retrofitCustomizer?.customize(HotSearchService::class.java, builder)
        builder.build().create(HotSearchService::class.java)
    }
}
