/*
 * Declares Retrofit GET endpoints, each sending one string in the value query parameter and
 * returning an RxJava Observable of the server's ApiResponse, so the request runs when the caller
 * subscribes.
 */
package app.request.signing

import app.remote.config.RemoteConfig
import app.remote.config.ReportEvent
import app.network.sync.ApiResponse
import app.network.sync.SyncTask
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface AppApi {

    // 获取应用版本列表
    @GET("getAppVersions/V1")
    fun fetchAppVersions(@Query("value") data: String): Observable<ApiResponse<MutableList<SyncTask>>>

    // 配置加载
    @GET("appCfg/v32")
    fun fetchAppConfig(@Query("value") data: String): Observable<ApiResponse<RemoteConfig>>

    // 激活信息
    @GET("/atActive/V1")
    fun fetchActive(@Query("value") data: String): Observable<ApiResponse<ReportEvent>>


}
