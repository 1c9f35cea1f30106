/*
 * On a click, records a tracking event, posts a message to the event bus, then shows the
 * activity's album dialog through its fragment manager, each step using a decoded string.
 */
package app.cleanup.ui3

import android.view.View
import app.cache.storage.EventBus
import storage.CacheHelper
import app.common.text.codec.core.StringDecoder
import app.status.BrowseActivity
import shared.text.codec.core.TextDecoder

class OpenFragmentClickListener(private val activity: BrowseActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val event = StringDecoder.decode(byteArrayOf(), 243)
        CacheHelper.EventTracker.track(event)

        EventBus.post(
            TextDecoder.decode(byteArrayOf(), 87)
        )

        // When albumDialog is null nothing is shown, but the tracking and bus post above have
        // already run.
        activity.albumDialog?.show(
            activity.supportFragmentManager,
            TextDecoder.decode(byteArrayOf(), 236)
        )
    }
}
