package app.gallery.core.media

import android.net.Uri
import android.provider.MediaStore

/** The MediaStore table of the device's videos, whose rows the recycle job deletes by id. */
class MediaProvider {
    fun getVideoContentUri(): Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
}
