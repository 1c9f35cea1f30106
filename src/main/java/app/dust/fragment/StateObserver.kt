/*
 * Observer for fetch-state changes: logs each incoming state together with the flag given at
 * construction, then reacts to a few state ordinals. Ordinal 3 logs a screen event and 4 a page
 * event through EventTracker; 6 and 7 require the activity state's fragment to be non-null,
 * throwing NullPointerException otherwise. A null state is logged but otherwise ignored, as are
 * all other ordinals.
 */
package app.dust.fragment

import app.guard.strings.StringCipher
import app.media.model.Callback2
import app.network.monitor.DebugLog
import app.request.state.FetchState
import app.storage4.EventTracker
import lib.text.StringDecoder
import java.util.Objects

class StateObserver<T>(
    @JvmField val activityState: ActivityStateHolder,
    @JvmField val flag: Boolean
) : Callback2<FetchState?> {
    override fun accept(s: FetchState?) {
        val tag = StringDecoder.decode(byteArrayOf(), 194)
        val builder = StringBuilder()
        // Unmasked in place: each byte is XORed with its predecessor, the first one with a fixed key
        val bs = byteArrayOf()
        var i1 = 5
        // Runs from the last index down so each predecessor is still masked when it is XORed in.
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (bs[0].toInt() xor 65).toByte()
        DebugLog.logDebug(
            tag,
            builder.append(String(bs, Charsets.UTF_8))
                .append(StringCipher.decode(byteArrayOf(), 237)).append(s)
                .append(StringDecoder.decode(byteArrayOf(), 1))
                .append(flag).toString()
        )
        if (s != null) {
            // Matching is on ordinal, so reordering FetchState's constants changes which branch
            // runs.
            when (s.ordinal) {
                3 -> EventTracker.logScreen(StringCipher.decode(byteArrayOf(), 176))
                4 -> EventTracker.logPage(StringDecoder.decode(byteArrayOf(), 65))
                6 -> {
                    val fragment = activityState.fragment
                    DustFragment.INITIAL_INDEX
                    Objects.requireNonNull(fragment)
                }
                7 -> {
                    val fragment = activityState.fragment
                    DustFragment.INITIAL_INDEX
                    Objects.requireNonNull(fragment)
                }
            }
        }
    }
}
