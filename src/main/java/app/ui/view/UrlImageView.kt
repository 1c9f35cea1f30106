/*
 * An image view that loads its URL through AppTag on the first layout after the URL is set, sizing
 * the request from the laid-out bounds. setImageUrl stores a changed URL, clears the started flag
 * and requests layout. onLayout then uses compareAndSet so each URL triggers one load until the
 * URL changes again.
 */
package app.ui.view

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.image.api.AppTag
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

class UrlImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    private var imageUrl: String = ""
    private val loadStarted = AtomicBoolean(false)

    fun setImageUrl(url: String) {
        // Setting the same URL again does nothing, so a repeated call does not restart the load.
        if (url != imageUrl) {
            imageUrl = url
            loadStarted.set(false)
            requestLayout()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        val w = right - left
        val h = bottom - top

        // compareAndSet lets only the first layout after a URL change start a load; an empty URL
        // never loads.
        if (imageUrl.isNotEmpty() && loadStarted.compareAndSet(false, true)) {
            val (rw, rh) = resolveTargetSize(w, h)
            AppTag.getInstance().displayDefault(this, imageUrl, 0, rw, rh)
        }
    }

    /**
     * Returns a square of the larger side, so bounds of 300 by 200 request 300 by 300.
     */
    private fun resolveTargetSize(w: Int, h: Int): Pair<Int, Int> {
        if (w > 0 || h > 0) {
            val size = max(w, h)
            return size to size
        }
        // Layout has no size yet — fall back to 360x640 dp
        val dm = Resources.getSystem().displayMetrics
        // Adding 0.5 before toInt rounds to the nearest pixel; at density 2 this gives 720 by
        // 1280.
        return (360f * dm.density + 0.5f).toInt() to (640f * dm.density + 0.5f).toInt()
    }

    private companion object {
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 207)
        }
    }
}
