/*
 * Logs each fetch-event update with the holder's tag and a decoded label, then acts on the event's
 * state ordinal. Ordinal 4 posts a one-entry map to the event bus under the holder's current state
 * tag, clears the running flag and turns off the host's loading indicator. Ordinal 3 only posts a
 * different one-entry map.
 */
package app.ad.delay

import androidx.fragment.app.FragmentActivity
import app.ui.config.model.TypedSlot as FetchEvent
import app.media.model.Callback2 as ProgressListener
import app.host.contract.LoadingHost
import app.cache.storage.EventBus
import app.lock.help.SettingsStore as AppPrefs
import app.util.text.codec.impl.StringDecoder

class ActivityStateHandler<T>(
    private val owner: ActivityStateHolder,
    private val activity: FragmentActivity
) : ProgressListener<Any?> {
    override fun accept(progressUpdate: Any?) {
        val currentState = progressUpdate as FetchEvent<*>

        // Decode the log label in place: each byte is xor-chained with the one before it
        val label = byteArrayOf()
        var index = 18
        // Walking from the top index down means each byte is combined with its predecessor's
        // still-unchanged value.
        while (index >= 1) {
            label[index] = (label[index].toInt() xor label[index - 1].toInt()).toByte()
            index--
        }
        label[0] = (2 xor label[0].toInt()).toByte()
        AppPrefs.getPrefs().log(ActivityStateHolder.TAG + " " + String(label, Charsets.UTF_8) + currentState)

        // Any other ordinal is logged but otherwise ignored.
        when (currentState.state.ordinal) {
            4 -> {
                EventBus.post(
                    owner.getState().tag,
                    mapOf(Pair(
                        StringDecoder.decode(byteArrayOf(), 56),
                        StringDecoder.decode(byteArrayOf(), 67))
                ))
                // compareAndSet changes the flag only while it is still true, so a repeated
                // ordinal-4 update leaves it false.
                owner.isRunning.compareAndSet(true, false)

                if (activity is LoadingHost) {
                    activity.setLoading(false)
                }
            }
            3 -> {
                EventBus.post(
                    owner.getState().tag,
                    mapOf(Pair(
                        StringDecoder.decode(byteArrayOf(), 204),
                        StringDecoder.decode(byteArrayOf(), 93))
                ))
            }
        }
    }
}
