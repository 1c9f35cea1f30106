/*
 * Receives the outcome of a slot load and logs it. It then maps the owner enum's ordinal to a
 * result code, which goes to the listener's loader with the container key and slot id. Ordinal 7
 * reports 1, ordinal 3 reports 0 and any other ordinal reports nothing.
 */
package app.h5.play.ad

import android.widget.FrameLayout
import app.ads.webdraw.WebDrawActivity
import app.media.model.Callback2
import app.ui.config.model.TypedSlot

class AdResultCallback<T>(
    @JvmField val containerKey: String,
    @JvmField val slotId: String,
    @JvmField val activityRef: WebDrawActivity.AdListener,
    adContainer: FrameLayout
) : Callback2<TypedSlot<*>> {

    override fun accept(t: TypedSlot<*>) {
        val logger = activityRef.logger()
        val bytes = byteArrayOf()
        // Undo the chained XOR over the encoded prefix, last byte first
        var index = 14
        while (index >= 1) {
            val previous = index - 1
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            index = previous
        }
        bytes[0] = (138.toByte().toInt() xor bytes[0].toInt()).toByte()
        logger.log(String(bytes, Charsets.UTF_8) + ":" + t)
        // These branches depend on the owner enum's declaration order, so reordering its constants
        // changes which result is sent.
        when (t.owner.ordinal) {
            7 -> {
                activityRef.loader.returnAdResult(containerKey, 1, slotId)
            }

            3 -> {
                activityRef.loader.returnAdResult(containerKey, 0, slotId)
            }

            else -> {
            }
        }
    }
}
