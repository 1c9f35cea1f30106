/*
 * Records the click time under a decoded key, triggers the dialog's click handler, then dispatches
 * an event under the same key.
 */
package app.news.scale

import android.view.View
import app.cache.storage.ResultDispatcher
import app.codec.StringDecoder
import app.storage2.KeyValueStore

class TimedClickListener(val holder: ShowSecondaryGuideAction) : View.OnClickListener {
    override fun onClick(v: View) {
        val mmkv = KeyValueStore.getInstance().mmkv
        val now = System.currentTimeMillis(); mmkv.putLong(StringDecoder.decode(byteArrayOf(), 10), now)
        // No handler runs when dialog is null, but the time and the event are still recorded.
        holder.viewModel.viewModel.dialog?.onClick()
        ResultDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 10))
    }
}
