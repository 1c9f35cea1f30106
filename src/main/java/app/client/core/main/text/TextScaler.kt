/*
 * Resizes a TextView from a shared scale value. The constructor reads a base size in pixels from
 * the view's XML attributes, falling back to the view's current size. After attachObserver is
 * called, each value emitted by LevelState.instance.scale sets the text size to base times scale.
 */
package app.client.core.main.text

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.client.core.main.ActivityClickListener
import app.state.LevelState

class TextScaler(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) {
    /**
     * Unscaled size in pixels; every scale is applied to this value, so repeated updates never
     * compound.
     */
    var baseTextSize = 1f
    var textSizeUnit = TypedValue.COMPLEX_UNIT_PX
    var scaleFactor = 1f

    init {
        // Passing 0 as the default style resource means only the XML, the theme and defStyleAttr
        // supply values.
        val ta = context.obtainStyledAttributes(
            attrs,
            ActivityClickListener.TextScale,
            defStyleAttr,
            0,
        )

        // getDimension already converts to pixels, which is why the unit stays pixels.
        baseTextSize = ta.getDimension(ActivityClickListener.TextScale_android_textSize, 0f)
        textSizeUnit = TypedValue.COMPLEX_UNIT_PX

        ta.recycle()

        // With no attribute the read gives 0, so the view's own size (already in pixels) is used.
        if (baseTextSize < 1f) baseTextSize = textView.textSize
    }

    val observer: Observer<Float> = object : Observer<Float> {
        override fun onChanged(value: Float) {
            scaleFactor = value
            // For example, base 40px and scale 1.5 give 60px.
            textView.setTextSize(textSizeUnit, baseTextSize * scaleFactor)
        }
    }

    fun attachObserver() {
        // Only the activity itself or one wrapper level is recognised; anything deeper falls back
        // to observeForever.
        val lifecycleOwner: LifecycleOwner? = when (val ctx = textView.context) {
            is FragmentActivity -> ctx as LifecycleOwner
            is ContextWrapper -> {
                val baseContext = ctx.baseContext
                if (baseContext is FragmentActivity) baseContext as LifecycleOwner else null
            }
            else -> null
        }

        if (lifecycleOwner != null) {
            LevelState.instance.scale.observe(lifecycleOwner, observer)
        } else {
            // Without a lifecycle owner, updates arrive regardless of lifecycle state.
            LevelState.instance.scale.observeForever(observer)
        }
    }

    companion object {
        init {
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 72)
        }
    }
}
