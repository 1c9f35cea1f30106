/*
 * Shows the app's own launcher icon in a shaped image view. The view is visible only when a stored
 * value, read once during construction, is empty or equals one fixed string; otherwise it is
 * hidden. The icon comes from the package manager, and the lookup yields null on failure.
 */
package app.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import core.common.base.data.store.CounterItem

class AppIconImageView : ShapeableImageView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so the visibility check runs however the view is
     * created.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val value = CounterItem.read(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 224))
        if (value.isEmpty() || value == O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 91)) {
            visibility = VISIBLE
            // If no icon loads, the view stays visible and keeps its current drawable.
            getAppIcon()?.let {
                setImageDrawable(it)
            }
        } else {
            visibility = GONE
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        return try {
            val pm: PackageManager = context.packageManager
            val applicationInfo = pm.getApplicationInfo(context.packageName, 0)
            applicationInfo.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
