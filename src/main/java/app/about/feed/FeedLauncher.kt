package app.about.feed

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import androidx.lifecycle.lifecycleScope
import app.activity.lifecycle.ActivityTracker
import app.cache.storage.AppInitializer
import app.common.util.log.LogHelper
import app.download.bridge.Router
import app.protect.calls.StringTableDecoder
import app.protect.strings.StringDecoder
import app.util.log.LogConfig
import kotlinx.coroutines.launch
import o00OO0oo.oO0oo_2

class FeedLauncher(private val dialog: AboutFragment) : Runnable {

    override fun run() {
        // throws a NullPointerException when no activity is tracked
        ActivityTracker.currentActivity()!!

        dialog.lifecycleScope.launch {
            val requiredParams = listOf(
                StringDecoder.decode(byteArrayOf(), 82).to(AppInitializer.appId),
                oOOOoOo0.o0OoOOoO(byteArrayOf(), 1).to(AppInitializer.projectId),
                StringDecoder.decode(byteArrayOf(), 107).to(AppInitializer.lsn)
            )

            val concatenatedParams = requiredParams
                .map { "${it.first}=${it.second}" }
                .joinToString(oOOOoOo0.o0OoOOoO(byteArrayOf(), 164)) { it }

            if (LogConfig.isEnabled(1)) {
                val msg = StringBuilder()
                LogHelper.log(StringTableDecoder.decodeInto(byteArrayOf(), 171, msg, concatenatedParams))
            }

            val encodedParams = oO0oo_2.oOOOoOo0.o000o0o0(oO0oo_2.O00ooo0O, concatenatedParams.toByteArray(), 0, 0, 3).o0oo0o0()

            if (LogConfig.isEnabled(1)) {
                LogHelper.log("${oOOOoOo0.o0OoOOoO(byteArrayOf(), 196)}$encodedParams")
            }

            val msg = StringBuilder()
            Router.navigate(dialog.context, Router.RouteParams(path = StringTableDecoder.decodeInto(byteArrayOf(), 88, msg, encodedParams), group = oOOOoOo0.o0OoOOoO(byteArrayOf(), 85), name = oOOOoOo0.o0OoOOoO(byteArrayOf(), 34)))
        }
    }

}
