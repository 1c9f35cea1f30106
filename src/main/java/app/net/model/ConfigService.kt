/*
 * Retrofit contract with two suspending GET calls; each sends one value query parameter and parses
 * the body as an ApiResponse wrapping an ImageList.
 */
package app.net.model

import app.network.sync.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigService {

    // 获取壁纸
    @GET("wallCfg/v1")
    suspend fun getWallConfig(@Query("value") value: String): ApiResponse<ImageList>

    /**
     *  获取图片配置
     */
    @GET("imgCfg/v1")
    suspend fun getImageConfig(@Query("value") value: String): ApiResponse<ImageList>
}
