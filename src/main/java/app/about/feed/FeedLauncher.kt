/*
 * A Runnable that opens a route whose path carries three app identifiers. It first requires a
 * tracked current activity, then, in the AboutFragment's lifecycleScope, pairs keys with
 * AppInitializer's app id, project id and lsn, joins them as key=value entries, base64-encodes the
 * result with okio, optionally logs both forms, and navigates through Router.
 */
package app.about.feed

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.lifecycle.lifecycleScope
import app.autosize.ActivityTracker
import app.cache.storage.AppInitializer
import app.common.util.support.log.debug.LogHelper
import app.download.bridge.Router
import app.protect.calls.StringTableDecoder
import app.protect.strings.StringDecoder
import app.common.lib.util.log.impl.LogHelper as LogConfig
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

class FeedLauncher(private val dialog: AboutFragment) : Runnable {

    override fun run() {
        // throws a NullPointerException when no activity is tracked
        ActivityTracker.instance.currentActivity!!

        // Tied to the fragment's lifecycle, so the work is cancelled if the fragment is destroyed
        // first.
        dialog.lifecycleScope.launch {
            val requiredParams = listOf(
                StringDecoder.decode(byteArrayOf(), 82).to(AppInitializer.getAppId()),
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 1).to(AppInitializer.getProjectId()),
                StringDecoder.decode(byteArrayOf(), 107).to(AppInitializer.getLsn())
            )

            // For pairs a to 1 and b to 2 with separator s, this yields "a=1sb=2".
            val concatenatedParams = requiredParams
                .map { "${it.first}=${it.second}" }
                .joinToString(oOOOoOo0.o0OoOOoO(byteArrayOf(), 164)) { it }

            // The guard keeps the message from being built when level 1 logging is off.
            if (LogConfig.isLoggable(1)) {
                val msg = StringBuilder()
                LogHelper.log(StringTableDecoder.decodeInto(byteArrayOf(), 171, msg, concatenatedParams))
            }

            // toByteArray uses UTF-8, and base64() gives the standard alphabet with padding.
            val encodedParams = concatenatedParams.toByteArray().toByteString().base64()

            if (LogConfig.isLoggable(1)) {
                LogHelper.log("${oOOOoOo0.o0OoOOoO(byteArrayOf(), 196)}$encodedParams")
            }

            val msg = StringBuilder()
            Router.navigate(dialog.context, Router.RouteParams(path = StringTableDecoder.decodeInto(byteArrayOf(), 88, msg, encodedParams), group = oOOOoOo0.o0OoOOoO(byteArrayOf(), 85), name = oOOOoOo0.o0OoOOoO(byteArrayOf(), 34)))
        }
    }

}
