package app.net.model

import com.google.gson.annotations.SerializedName

/** The wallpaper feed's answer: its wallpapers, each with its sort id, category type, title, image and cover
 * addresses, file kind and use/like counts (the server's keys, as MediaItem reads them). */
class ImageList2(@SerializedName("imgArr") val images: List<Image> = emptyList()) {

    class Image(
        @SerializedName("imgSort") val id: String = "",
        @SerializedName("type") val type: String = "",
        @SerializedName("name") val title: String = "",
        @SerializedName("url") val imageUrl: String = "",
        @SerializedName("preUrl") val thumbnailUrl: String = "",
        @SerializedName("typeSort") val previewUrl: String = "",
        @SerializedName("fileType") val category: String = "",
        @SerializedName("imgUseCount") val downloads: String = "",
        @SerializedName("imgLikeCount") val size: String = "",
    )
}
