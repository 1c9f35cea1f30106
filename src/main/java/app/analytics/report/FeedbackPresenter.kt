/*
 * Implements AdViewController so that preloading and showing a RequestEntry each log one decoded
 * message through EventBus.logError, binding opens FeedbackSession, and attaching a ResourceItem
 * dispatches one EventBus event built from its fields. Load, mute and the lifecycle callbacks are
 * empty, and no state is kept between calls.
 */
package app.analytics.report

import android.content.Context
import app.ads.model.AdViewController
import app.ads.model.ResourceItem
import app.cache.storage.EventBus
import app.request.state.RequestEntry
import app.util.text.StringDecoder
import core.text.TextDecoder

class FeedbackPresenter : AdViewController {

    override fun preload(context: Context, item: RequestEntry) {
        val bytes = byteArrayOf()
        // Each byte was XORed with the one before it; undo from the end
        for (i in 11 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The first byte has no predecessor, so it gets a fixed key instead; this must come after
        // the loop, because restoring byte 1 reads byte 0 while it is still encoded.
        bytes[0] = (bytes[0].toInt() xor 173).toByte()
        EventBus.logError(String(bytes, Charsets.UTF_8))
    }

    override fun show(context: Context, item: RequestEntry) {
        val bytes = byteArrayOf()
        // Each byte was XORed with the one before it; undo from the end
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (198 xor bytes[0].toInt()).toByte()
        EventBus.logError(String(bytes, Charsets.UTF_8))
    }

    override fun bind(context: Context, item: ResourceItem) {
        FeedbackSession.show(context)
    }

    override fun attach(context: Context, item: ResourceItem) {
        // Three cases pick the value label: type 1 with fewer than three keywords, type 1 with
        // three or more, and any other type. A null keyword list counts as empty.
        val vt = if (1 == item.type) {
            val kw = item.keywords ?: emptyList()
            if (3 > kw.size) TextDecoder.decode(byteArrayOf(), 154) else StringDecoder.decode(byteArrayOf(), 96)
        } else StringDecoder.decode(byteArrayOf(), 48)
        val p = StringDecoder.decode(byteArrayOf(), 140)
        // The event carries the item code as text, the chosen label, the pair's key or a decoded
        // default when pair is null, the locale and one fixed value; toMap keeps the last entry if
        // two keys match.
        val params = arrayOf(Pair(TextDecoder.decode(byteArrayOf(), 219), "${item.code}"), Pair(TextDecoder.decode(byteArrayOf(), 210), vt), Pair(StringDecoder.decode(byteArrayOf(), 159), item.pair?.key ?: TextDecoder.decode(byteArrayOf(), 49)), Pair(StringDecoder.decode(byteArrayOf(), 58), item.locale), Pair(TextDecoder.decode(byteArrayOf(), 108), StringDecoder.decode(byteArrayOf(), 210)))
        EventBus.dispatch(p, params.toMap())
    }

    override fun load(context: Context, item: RequestEntry) {

    }

    override fun setMuted(muted: Boolean) {

    }

    override fun onCreate() {
    }

    override fun onResume() {
    }

    override fun onDestroy() {
    }

    override fun dismiss() {
    }
}
