/*
 * Fetches wallpaper and image configuration from the network. Each call builds the base parameter
 * list, signs it, sends it through the shared ConfigService, and returns the response's nullable
 * data field.
 */
package app.camera.http.repository.remote

import app.net.model.ConfigService
import app.net.model.ImageList
import app.net.model.NetworkModule
import app.camera.http.WallpaperList
import app.request.signing.buildBaseParams
import app.request.signing.sign

class ImageNetDataRepository {
    /**
     * Created on first access, so NetworkModule's lazy API is only resolved when the first fetch
     * runs; both methods then reuse this one instance.
     */
    private val service: ConfigService by lazy {
        NetworkModule.apiLazy.value.service.create(ConfigService::class.java)
    }

    suspend fun getWallpaperDataFromNet(): WallpaperList? {
        val params = buildBaseParams().toMutableList()
        val signed = sign(params)
        return service.getWallConfig(signed).data
    }

    suspend fun getImageDataFromNet(): ImageList? {
        val params = buildBaseParams().toMutableList()
        val signed = sign(params)
        return service.getImageConfig(signed).data
    }
}
