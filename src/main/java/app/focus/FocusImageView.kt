/*
 * Image view that marks the autofocus point on the camera screen. It starts hidden and needs three
 * drawable resource ids from XML attributes: one for focusing, one for success and one for
 * failure. The ids are read once when the view is built. Afterwards the two setters can replace
 * the focusing id and the success id.
 */
package app.focus

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import app.binding2.ActionCallback
import app.binding2.NameValue
import app.guard.text.TextDecoder

/**
 * 说明：自动对焦时的焦点
 */
class FocusImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    constructor(context: Context) : this(context, null)

    /**
     * getResourceId returns this value when an attribute is absent, and the check in init compares
     * against it.
     */
    private val emptyId = -1

    /**
     * 对焦图
     */
    private var focusingId: Int = emptyId

    /**
     * 对焦成功
     */
    private var successId: Int = emptyId

    /**
     * 对焦失败
     */
    private var failId: Int = emptyId

    init {
        //渐变显示的动画
        val animation = AnimationUtils.loadAnimation(getContext(), ActionCallback.focusview_show)
        val handler = Handler()

        //让该view 隐藏
        visibility = View.GONE

        val ta = context.obtainStyledAttributes(attrs, NameValue.FocusImageView)
        focusingId =
            ta.getResourceId(NameValue.FocusImageView_focus_focusing_id, emptyId)
        successId =
            ta.getResourceId(NameValue.FocusImageView_focus_success_id, emptyId)
        failId = ta.getResourceId(NameValue.FocusImageView_focus_fail_id, emptyId)
        // The TypedArray is recycled as soon as the three ids are read and must not be used after
        // this.
        ta.recycle()

        // If the layout XML leaves out any of the three attributes, construction throws a
        // RuntimeException, so inflating that layout fails.
        if (focusingId == emptyId || successId == emptyId || failId == emptyId) {
            throw RuntimeException(TextDecoder.decode(byteArrayOf(), 43));
        }
    }

    /**
     * 开始对焦的时候
     */
    fun setFocusImg(focusimg: Int) {
        this.focusingId = focusimg
    }

    /**
     * 对焦结束，对焦成功时显示的焦点View
     */
    fun setFocusSucceedImg(succeedimg: Int) {
        this.successId = succeedimg
    }

}
