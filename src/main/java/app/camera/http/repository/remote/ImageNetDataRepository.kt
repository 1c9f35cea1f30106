package app.camera.http.repository.remote

import app.net.model.ConfigService
import app.net.model.ImageList
import app.net.model.NetworkModule
import app.camera.http.WallpaperList
import app.request.signing.RequestSigner

class ImageNetDataRepository {
    private val service: ConfigService by lazy {
        NetworkModule.instance.retrofit.create(ConfigService::class.java)
    }

    suspend fun getWallpaperDataFromNet(): WallpaperList {
        val params = RequestSigner.buildBaseParams()
        val signed = RequestSigner.sign(params)
        return service.getWallConfig(signed).data
    }

    suspend fun getImageDataFromNet(): ImageList {
        val params = RequestSigner.buildBaseParams()
        val signed = RequestSigner.sign(params)
        return service.getImageConfig(signed).data
    }
}
