/*
 * Declares the hot-list request; calls through HotSearchApi.service are subscribed on the io
 * scheduler.
 */
package hotsearch.api

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

// Retrofit 热榜接口，使用完整 URL，不依赖 baseUrl
interface HotSearchService {
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun getHotSearch(): Observable<ApiResponse<HotSearchData>>
}
