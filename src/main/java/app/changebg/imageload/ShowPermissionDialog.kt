/*
 * Click handler that logs an event with the device id appended. It opens the gallery dialog only
 * when the device id equals a decoded value. For any other id, it reports an error through
 * AwardErrorNotifier instead.
 */
package app.changebg.imageload

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.cache.storage.AppInitializer
import app.background.gallery.ChangeBgGalleryFragment
import app.image.gallery.KeyProvider
import app.router.EventLogger
import app.cache.storage.EventBus
import app.strings.TextDecoder
import app.animation.overlay.AwardErrorNotifier
import ads.ids.StringDecoder

class ShowPermissionDialog(private val activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        val obj: EventLogger = EventLogger
        obj.logEvent(TextDecoder.decode(byteArrayOf(), 25) + AppInitializer.getDeviceId())

        // Kotlin == compares strings by content, so an id that differs in any character takes the
        // error branch.
        if (AppInitializer.getDeviceId() == StringDecoder.decode(byteArrayOf(), 0)) {
            EventBus.dispatch(StringDecoder.decode(byteArrayOf(), 44))
            val dialog = ChangeBgGalleryFragment()
            // Unlike ShowFragmentAction, this dialog gets no newInstance argument, and nothing
            // subscribes to the result of show.
            dialog.show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 164))
        } else {
            AwardErrorNotifier.logError(StringDecoder.decode(byteArrayOf(), 206))
        }
    }
}
