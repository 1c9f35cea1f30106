/*
 * Compound view combining a label, a progress bar and a play icon. Its XML attributes set the
 * default label and the maximum progress (100 when absent). The bar starts full with the default
 * label shown. setProgress then replaces the label with a prefixed percentage and moves the bar.
 */
package app.preview.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.app.module.common.R
import com.app.module.common.databinding.UserGuideBinding
import shield.text.table.codec.StringTableDecoder

class ProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Declared before init, so the binding already exists there; attaching to this view makes the
     * inflated layout its child.
     */
    @JvmField
    var binding = DataBindingUtil.inflate<UserGuideBinding>(
        LayoutInflater.from(context), R.layout.preview_view_progress_btn,
        this, true
    )

    @JvmField
    var defaultContent: String = ""
    @JvmField
    var maxProgress: Int = 0

    init {
        defaultContent = ""
        maxProgress = 100

        val ta = context.obtainStyledAttributes(attrs, R.styleable.PreviewProgressBtn)
        defaultContent = ta.getString(R.styleable.PreviewProgressBtn_progress_default_content)
            ?: StringTableDecoder.decode(byteArrayOf(), 80)
        maxProgress = ta.getInt(R.styleable.PreviewProgressBtn_progress_max, 100)
        // Recycled only after both attributes have been read.
        ta.recycle()

        binding.contentTv.text = defaultContent
        // Primary and secondary progress both start at the maximum, so the bar looks full until
        // setProgress is called.
        binding.progressPb.max = maxProgress
        binding.progressPb.secondaryProgress = maxProgress
        binding.progressPb.progress = maxProgress
    }


    /**
     * Returns whatever the label shows now, which after setProgress is the percentage text, not
     * defaultContent.
     */
    fun getDefaultContent(): String {
        return binding.contentTv.text.toString()
    }

    fun setContentText(content: String) {
        binding.contentTv.text = content
    }

    fun setPlayImgVisible(flag: Boolean) {
        if (flag) {
            binding.playIv.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the label does not move.
            binding.playIv.visibility = View.INVISIBLE
        }
    }

    /**
     * The label always ends in "%" while the bar compares value to maxProgress: with max 200,
     * setProgress(100) shows "100%" on a half-filled bar.
     */
    fun setProgress(value: Int) {
        binding.contentTv.text = "${StringTableDecoder.decode(byteArrayOf(), 190)}$value%"
        binding.progressPb.progress = value
    }
}
