/*
 * Inflates the finger up-down layout into this RelativeLayout and acts as a dismissable overlay:
 * each touch event removes the view from viewGroup, if one was assigned, and is always consumed,
 * so views beneath never receive it.
 */
package app.guide.overlay

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout

import lib.binding.BindingBase
import lib.binding.BindingInflater
import lib.secure.text.codec.StringCipher

import app.camera.dispatch.LayoutRes
import app.camera.module.dispatch.databinding.FingerUpDownBinding
import app.util.text.codec.decoder.StringDecoder

class HighlightOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var viewGroup: ViewGroup? = null

    var activity: Activity? = null
    lateinit var tranTargetPointF: PointF
    lateinit var highLightRect: Rect // 存储高亮区域的矩形

    var canTouchOtherView: Boolean = false

    // 添加ViewBinding实例
    lateinit var binding: FingerUpDownBinding

    init {

        Log.d(StringDecoder.decode(byteArrayOf(), 6), StringCipher.decode(byteArrayOf(), 215))
        val itemView: BindingBase =
            BindingInflater.inflate(LayoutInflater.from(getContext()), LayoutRes.view_finger_up_down_component, this, true)
        // The cast throws ClassCastException if inflate returns a binding of another type for this
        // layout.
        binding = itemView as FingerUpDownBinding
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (viewGroup != null) {
            // viewGroup must be the parent holding this overlay; when it is null the touch is
            // still consumed.
            viewGroup!!.removeView(this)
        }
        return true
    }


}
