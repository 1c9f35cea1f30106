/*
 * Click handler that posts an event and then opens the gallery dialog on the activity's fragment
 * manager. The dialog is built from a decoded argument and shown under a decoded tag.
 */
package app.changebg.imageload

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.background.gallery.ChangeBgGalleryFragment as BaseDialogFragment
import app.cache.storage.EventBus
import app.strings.TextDecoder
import ads.ids.StringDecoder

class ShowFragmentAction(private val backgroundEditActivity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        EventBus.dispatch(StringDecoder.decode(byteArrayOf(), 208))

        BaseDialogFragment.newInstance(TextDecoder.decode(byteArrayOf(), 170)).also {
            // Here show returns a stream; subscribing with the shared consumer starts it and
            // discards whatever it emits.
            it.show(backgroundEditActivity.supportFragmentManager, TextDecoder.decode(byteArrayOf(), 150))
                .subscribe(IgnoreIntegerConsumer.INSTANCE)
        }
    }
}
