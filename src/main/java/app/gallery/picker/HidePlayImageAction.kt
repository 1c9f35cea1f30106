/*
 * When invoked, records a tracking event, then updates the owner fragment's play button: it sets
 * new text, hides its play image and marks the current data item as cached.
 */
package app.gallery.picker

import app.analytics.event.core.EventTracker
import app.image.model.DownloadRequest
import app.gallery.picker.wallpaper.databinding.FragmentDetailBinding
import app.text.secure.codec.impl.StringCodec
import kotlin.jvm.internal.Lambda

class HidePlayImageAction(val owner: PhotoPickFunction) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        EventTracker.onEvent(StringCodec.decode(byteArrayOf(), 166))
        with(owner.fragment) {
            with(binding as FragmentDetailBinding) {
                playImage.setText(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 123))
                // The item at position must be a DownloadRequest, or the cast below throws
                // ClassCastException.
                playImage.setPlayImgVisible(false)
                (dataList[position] as DownloadRequest).cached = true
            }
        }
    }
}
