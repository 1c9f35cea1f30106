/*
 * Singleton click listener that posts one fixed decoded event to the event bus on every click.
 */
package app.news.scale

import android.view.View
import app.cache.storage.EventBus
import common.support.runtime.text.StringDecoder

object DefaultClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        EventBus.post(StringDecoder.decode(byteArrayOf(), 41))
    }
}
