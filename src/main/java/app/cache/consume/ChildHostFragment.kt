/*
 * Forwards dialog state events to an AudioFragment. It logs each event at debug level and passes
 * its state to the host's stateListener. It then dismisses the host dialog when the state ordinal
 * is 4, 6 or 7.
 */
package app.cache.consume

import app.logging.LogHub
import app.sdk.event.StateEvent
import app.media.model.Callback2 as ValueConsumer
import app.strings.StringDecoder

class ChildHostFragment(val host: AudioFragment) : ValueConsumer<StateEvent> {

    override fun accept(event: StateEvent) {
        val logger = LogHub.logger()
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 189))
        val bs = byteArrayOf()
        for (i in 6 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (246 xor bs[0].toInt()).toByte()
        logger.debug(builder.append(String(bs, Charsets.UTF_8)).append(':').append(event).toString())
        host.stateListener.accept(event.state)
        val ordinal = event.state.ordinal
        // Any other ordinal leaves the dialog open, and the listener is notified before any
        // dismissal.
        if (ordinal != 4) {
            if (ordinal == 6 || ordinal == 7) {
                AudioFragment.dismissDialog(host)
            }
        } else {
            AudioFragment.dismissDialog(host)
        }
    }
}
