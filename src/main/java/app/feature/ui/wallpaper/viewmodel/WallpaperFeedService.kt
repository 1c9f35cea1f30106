package app.feature.ui.wallpaper.viewmodel

import app.net.model.ImageList2
import app.network.sync.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The wallpaper feed (the wall config of ConfigService), read as the picker's wallpaper list. */
interface WallpaperFeedService {
    @GET("wallCfg/v1")
    suspend fun getWallList(@Query("value") value: String): ApiResponse<ImageList2>
}
