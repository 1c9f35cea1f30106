package app.image.model

/** A wallpaper of the picker's list: its title, full image, thumbnail, preview, category, download-count and
 * size texts, the size its cell is shown at, and whether its image is downloaded. */
data class DownloadRequest(
    val id: String,
    val coverUrl: String,
    val album: String,
    val genre: String,
    val previewUrl: String,
    val label: String,
    val lyrics: String,
    val path: String,
    val width: Int,
    val height: Int,
    var cached: Boolean
)
