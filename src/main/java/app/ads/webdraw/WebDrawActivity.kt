/*
 * An activity that opens a WebDrawLoader when created and handles the loader's callbacks through
 * AdListener. A close from the draw page finishes the activity, and closeAd clears the current
 * container's views on TaskExecutor. openMsgAd finds the WebView in the layout's container and
 * either clears it or lays out an ad at the given position. onIsAdReady and onOpenAd look up the
 * ad id in ConfigStore's current config, and onOpenAd reports load results back to the same
 * loader; onEvent forwards named events to EventReporter.
 */
package app.ads.webdraw

import androidx.fragment.app.FragmentActivity
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import app.web.WebDrawLoader
import com.ads.sdk.callback.ResultCallback
import app.ui.config.ConfigStore
import app.ui.config.SlotLoader
import app.ui.config.model.TypedSlot
import com.base.framework.core.log.print.LogHelper
import app.remote.config.BaseActivity
import com.h5.play.R
import app.h5.play.ad.AdLayoutRunnable
import app.h5.play.ad.WebViewClearer
import com.h5.stats.report.EventReporter
import com.ui.widget.view.util.group.ViewUtils
import lib.kit.common.util.thread.TaskExecutor

class WebDrawActivity : BaseActivity() {

    override fun onPrepare() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loader = WebDrawLoader(this)
        // The listener is given the same loader instance, so the slot results in onOpenAd go back
        // to the loader that opened the draw page.
        loader.openWebDraw(this, false, AdListener(this, loader))
    }

    /**
     * Links the loader's callbacks to the activity and keeps per-listener state: the last ad id
     * from openMsgAd and the container that closeAd clears.
     */
    class AdListener(val activity: FragmentActivity, val loader: WebDrawLoader) : WebDrawLoader.Callback {
        var adId: String = ""
        var container: ViewGroup? = null

        /**
         * A null container does nothing; otherwise the views are released through ViewUtils before
         * all children are removed.
         */
        private class ClearViewsRunnable(val container: ViewGroup?) : Runnable {
            override fun run() {
                container?.let {
                    ViewUtils.release(it)
                    it.removeAllViews()
                }
            }
        }

        fun logger(): LogHelper.Logger =
                LogHelper.getLogger(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 161))

        override fun onDrawClose() {
            logger().d(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 70))
            activity?.finish()
        }

        override fun closeAd(id: String?) {
            logger().d(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 63) + id + "]")

            // The field is cleared before the task is queued, so later calls see no container
            // while the queued task still holds the old reference.
            val previousContainer = container
            container = null
            TaskExecutor
                    .getInstance()
                    .execute(ClearViewsRunnable(previousContainer))
        }

        override fun openMsgAd(id: String?, x: Int, y: Int, width: Int, height: Int) {
            val log = logger()
            val builder = StringBuilder()
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oooO00oO(byteArrayOf(), 11, builder, id)
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oO0o0OO(byteArrayOf(), 7, builder, x)
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oo0OOo0o(byteArrayOf(), 194, builder, y)
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oO0o0OO(byteArrayOf(), 96, builder, width)
            log.d(builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 42))
                    .append(height).append(')').toString())

            // A non-empty id from the caller is kept as is; null or empty ids fall back to the
            // value built below.
            adId = if (!id.isNullOrEmpty()) {
                id
            } else {
                // Fallback id, decoded in place
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (133 xor bytes[0].toInt()).toByte()
                String(bytes, Charsets.UTF_8)
            }

            activity?.let {
                // The layout must contain a FrameLayout with this id; the non-null cast throws if
                // it is missing or of another type.
                val containerView = it.findViewById(R.id.webViewContainer) as FrameLayout
                // Picks the first child that is a WebView; if there is none, nothing further
                // happens.
                val webView = (0 until containerView.childCount)
                        .firstNotNullOfOrNull { i -> containerView.getChildAt(i) as? WebView }

                webView?.let { w ->
                    if (y == 0 && x == 0) {
                        logger().i(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 173))

                        TaskExecutor
                                .getInstance()
                                .execute(WebViewClearer(w))
                    } else {
                        val runnable = AdLayoutRunnable(this, w.context, w, y, x)
                        TaskExecutor
                                .getInstance()
                                .execute(runnable)
                    }
                }
            }
        }

        /**
         * An ad counts as ready only when the current config has an argument for this id at index
         * 0; a null id is looked up as an empty string, and a missing config gives false.
         */
        override fun onIsAdReady(id: String?): Boolean {
            logger().d(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 7) + id + "]")

            val adArgs = ConfigStore.getInstance()
                    .getCurrent()
                    ?.findArg(id ?: "", 0)

            return adArgs != null
        }

        override fun onOpenAd(id: String?) {
            logger().d(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 91) + id + "")

            val safeId = id ?: ""
            // The type is resolved before loading and becomes an empty string when the config or
            // the argument is missing.
            val type = ConfigStore.getInstance()
                    .getCurrent()
                    ?.findArg(safeId, 0)
                    ?.type ?: ""
            SlotLoader.getInstance().loadWithActivity(safeId, activity, activity, object : ResultCallback {
                override fun accept(data: Any?) {
                    // The callback data must be a TypedSlot; any other type makes this cast throw.
                    val ad = data as TypedSlot<*>
                    val log = logger()
                    val builder = StringBuilder()
                    // Message prefix, decoded in place
                    val bytes = byteArrayOf()
                    for (i in 5 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (65 xor bytes[0].toInt()).toByte()
                    log.d(builder.append(String(bytes, Charsets.UTF_8))
                            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 212))
                            .append(ad).toString())
                    // Owner ordinal 6 reports result 0 and ordinal 7 reports result 1 to the
                    // loader; any other owner reports nothing.
                    when (ad.owner.ordinal) {
                        6 -> loader.returnAdResult(type, 0, safeId)
                        7 -> loader.returnAdResult(type, 1, safeId)
                    }
                }
            })
        }

        override fun onEvent(event: String?, args: Map<String, String>?) {
            val log = logger()
            val builder = StringBuilder()
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oooO00oO(byteArrayOf(), 128, builder, event)
            log.d(builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 177))
                    .append(args?.size).append(')').toString())

            // Null or empty event names are dropped; null args are sent as an empty map.
            if (!event.isNullOrEmpty()) {
                EventReporter.dispatch(event, args ?: emptyMap())
            }
        }
    }
}
