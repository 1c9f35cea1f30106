/*
 * Builds a rounded FrameLayout sized to the screen, places it inside a WebView and loads an ad
 * slot into it. run reads the real screen size and decides whether to subtract an extra bottom
 * inset. It then works out the container's width and offsets from the WebView's height and the
 * given layoutHeight and layoutWidth, and puts the container in place of the WebView's children.
 * When the listener holds an activity, the container is stored on it and passed to SlotLoader,
 * along with an AdResultCallback that reports the result.
 */
package app.h5.play.ad

import android.content.Context
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.FrameLayout
import app.ads.webdraw.WebDrawActivity
import app.autosize.RoundRectDrawable
import app.ui.config.ConfigStore
import app.ui.config.SlotLoader
import app.util.strings.StringCipher
import display.size.AutoSizePt
import java.lang.reflect.Method
import strings.codec.StringDecoder

class AdLayoutRunnable(
    @JvmField val adInfo: WebDrawActivity.AdListener,
    @JvmField val context: Context,
    @JvmField val webView: WebView,
    @JvmField val layoutHeight: Int,
    @JvmField val layoutWidth: Int
) : Runnable {
    override fun run() {
        val frameLayout = FrameLayout(context)
        val displayMetrics = DisplayMetrics()
        // "window" is the string value of Context.WINDOW_SERVICE.
        val windowManager = context.getSystemService("window") as WindowManager
        @Suppress("DEPRECATION")
        val defaultDisplay = windowManager.defaultDisplay
        // Real metrics include the system bar areas, so realHeight can be larger than the
        // heightPixels read from resources below.
        defaultDisplay.getRealMetrics(displayMetrics)
        val applicationContext = context.applicationContext
        val resources = applicationContext.resources
        val identifier = resources.getIdentifier(
            StringDecoder.decode(byteArrayOf(), 212),
            StringCipher.decode(byteArrayOf(), 233),
            StringCipher.decode(byteArrayOf(), 108)
        )
        // The inset applies only when this ends up true, and it stays false when the property
        // equals the first compared value.
        var booleanValue = false
        // An identifier of 0 means the resource is missing, which counts as false.
        val resourceValue = if (identifier > 0) resources.getBoolean(identifier) else false
        // A system property read by reflection decides first; the resource flag is the fallback
        try {
            val forName = Class.forName(StringDecoder.decode(byteArrayOf(), 241))
            val method: Method = forName.getMethod(StringCipher.decode(byteArrayOf(), 66), String::class.java)
            val property = method.invoke(forName, StringCipher.decode(byteArrayOf(), 51)) as String
            if (StringCipher.decode(byteArrayOf(), 163) != property) {
                booleanValue = if (StringCipher.decode(byteArrayOf(), 56) == property) true else resourceValue
            }
        } catch (unused: Exception) {
            booleanValue = resourceValue
        }
        val extraInset = if (booleanValue) {
            val insetResources = applicationContext.resources
            val insetIdentifier = insetResources.getIdentifier(
                StringDecoder.decode(byteArrayOf(), 42),
                StringCipher.decode(byteArrayOf(), 79),
                StringDecoder.decode(byteArrayOf(), 143)
            )
            if (insetIdentifier > 0) insetResources.getDimensionPixelSize(insetIdentifier) else 0
        } else 0
        val realWidth = displayMetrics.widthPixels
        val realHeight = displayMetrics.heightPixels
        val displayMetrics2 = context.resources.displayMetrics
        val widthPixels = displayMetrics2.widthPixels
        val heightPixels = displayMetrics2.heightPixels
        // Screen height not covered by the WebView, for example 2400 − 2000 = 400.
        val freeHeight = realHeight - webView.height
        // With 24dp = 72px at density 3 and no inset, 400 − 72 − 0 gives a topOffset of 328.
        val topOffset = freeHeight - AutoSizePt.dpToPx(webView.context, 24) - extraInset
        val topMargin = AutoSizePt.dpToPx(webView.context, 24)
        // The fraction of the visible app height covered by layoutHeight minus 40dp; widthScale is
        // the same ratio for width.
        val heightScale = (layoutHeight - AutoSizePt.dpToPx(webView.context, 40)).toFloat() / heightPixels
        val widthScale = layoutWidth.toFloat() / widthPixels
        // scaledHeight also sets the container's vertical position below.
        val scaledHeight = heightScale * (realHeight - topOffset - topMargin - extraInset)
        val scaledWidth = widthScale * realWidth
        val padding = AutoSizePt.dpToPx(webView.context, 10)
        val sideOffset = AutoSizePt.dpToPx(webView.context, 36)
        val doublePadding = padding * 2
        // Width derived from the remaining height at a 2.3:4 ratio
        var containerWidth =
            ((realHeight - (topOffset + scaledHeight + topMargin) - extraInset - doublePadding) * 4 / 2.3 - sideOffset - doublePadding).toInt()
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        val marginLayoutParams = ViewGroup.MarginLayoutParams(-1, -2)
        // If the derived width is wider than the screen, use the full width minus a scaledWidth
        // margin on each side.
        if (containerWidth > realWidth) {
            containerWidth = realWidth - scaledWidth.toInt() * 2
        }
        // When the width is not positive, MATCH_PARENT stays, and containerWidth becomes realWidth
        // so the horizontal shift is 0.
        if (containerWidth > 0) {
            marginLayoutParams.width = containerWidth
        } else {
            containerWidth = realWidth
        }

        frameLayout.layoutParams = marginLayoutParams
        // Centres the container, for example (1080 − 900) / 2 = 90. The integer division drops an
        // odd pixel.
        frameLayout.translationX = (realWidth - containerWidth) / 2 * 1.0f
        frameLayout.translationY = (scaledHeight + padding) * 1.0f

        val roundRectDrawable = RoundRectDrawable(null, -1)
        // The radius is changed only if it differs, and invalidateSelf redraws the drawable with
        // the new corners.
        if (roundRectDrawable.radius != 8.0f) {
            roundRectDrawable.radius = 8.0f
            roundRectDrawable.invalidateSelf()
        }
        @Suppress("DEPRECATION")
        frameLayout.setBackgroundDrawable(roundRectDrawable)

        //上面是自适应代码
        webView.removeAllViews()
        // Clearing the children first means repeated runs leave only one container in the WebView.
        webView.addView(frameLayout)
        //上面是广告组件添加到webView 方法
        if (adInfo.activity != null) {
            val adId = adInfo.adId
            // The listener keeps this container while the slot loads into it.
            adInfo.container = frameLayout
            // A missing config entry gives an empty type string as the callback's containerKey.
            val adEntry = ConfigStore.instance.findEntry(adId)
            SlotLoader.instance.loadIntoView(
                adId,
                frameLayout,
                adInfo.activity,
                AdResultCallback<Any>(
                    (adEntry?.type ?: ""),
                    adId,
                    adInfo,
                    frameLayout
                )
            )
        }
    }
}
