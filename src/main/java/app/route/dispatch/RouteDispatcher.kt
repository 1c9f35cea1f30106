/*
 * Provides a router that places its container at the bottom, with all size values at zero and
 * auto-close on, and resolves a route to an unlock fragment. resolve posts one event with the
 * route path's map. It then gives the fragment a callback that posts one of three further events,
 * chosen by the fetch state's ordinal. Event names come from decodeChained, which rewrites the
 * given byte array in place before reading it as text.
 */
package app.route.dispatch

import android.view.Gravity
import app.request.state.FetchState
import app.cache.storage.EventBus
import ad.config.model.NameValue as RemoteConfig
import app.common.core.nav.NavContext as RouteRequest
import app.cache.consume.RouteMatch
import app.dispatch.Router
import app.route.navigation.UnlockFragment
import app.countlimit.base.CountLimitConfig
import androidx.fragment.app.Fragment
import base.text.decode.xor.StringDecoder

/**
 * Handler that builds an [UnlockFragment] for the route and reports
 * some of its state changes as events.
 */
class RouteDispatcher(
    val provider: RouteMatch,
) : Router {

    companion object {
        /**
         * Runs decodeChained once, when the class is first initialized, and discards the result.
         */
        init {
            val bytes = byteArrayOf()
            decodeChained(bytes, bytes.size - 1, 177)
        }
    }

    /**
     * Sets bottom gravity, zero for every screen-relative and dp size, and closes automatically.
     */
    override fun handle(config: CountLimitConfig) {
        config.alignment = Gravity.BOTTOM
        config.configure(
            widthRelatedToScreenX = 0,
            heightRelatedToScreenY = 0,
            widthInDp = 0,
            heightInDp = 0
        )
        config.autoClose = true
    }

    override fun resolve(rule: RemoteConfig.FilterRule, request: RouteRequest): Fragment {
        val path = provider.routePath
        val bootBytes = byteArrayOf()
        EventBus.dispatch(
            decodeChained(bootBytes, bootBytes.size - 1, 159),
            path.toMap()
        )
        return UnlockFragment.create(StringDecoder.decode(byteArrayOf(), 5)) { state: FetchState? ->
            if (state != null) {
                // Only ordinals 3, 4 and 6 post an event, and null states are skipped. Because the
                // match is on ordinal, reordering the FetchState constants changes which states
                // report.
                when (state.ordinal) {
                    3 -> EventBus.dispatch(
                        decodeChained(byteArrayOf(), 18, 25),
                        path.toMap()
                    )
                    4 -> EventBus.dispatch(
                        decodeChained(byteArrayOf(), 19, 59),
                        path.toMap()
                    )
                    6 -> EventBus.dispatch(
                        decodeChained(byteArrayOf(), 19, 160),
                        path.toMap()
                    )
                }
            }
        }
    }
}

// Undoes the chained XOR of an embedded string, from index `last` down to 0, and reads it as UTF-8.
private fun decodeChained(bytes: ByteArray, last: Int, key: Int): String {
    // Walks from the high index down, so each byte is XORed with its neighbour's still-encoded
    // value. For encoded [a, b] the loop gives b xor a at index 1, and index 0 becomes key xor a.
    for (i in last downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (key xor bytes[0].toInt()).toByte()
    return String(bytes, Charsets.UTF_8)
}
