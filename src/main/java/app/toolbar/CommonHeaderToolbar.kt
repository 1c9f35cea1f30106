/*
 * Builds a header bar by inflating a toolbar layout into itself, then reading the background and a
 * theme number from XML attributes. The theme decides whether the wallet view and the back button
 * are shown. Back and wallet clicks go to an optional listener, and the wallet view can be given a
 * balance or returned to callers.
 */
package app.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import lqd.wallet.UserWalletView
import libcommon.R
import libcommon.binding.CommonHeaderToolbarBinding

class CommonHeaderToolbar : ConstraintLayout {

    private lateinit var binding: CommonHeaderToolbarBinding
    private var toolbarTheme = 0
    private lateinit var background: Drawable

    internal var toolbarListener: ToolbarListener? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        //Setup
        val inflater = LayoutInflater.from(getContext())
        // Passing true attaches the inflated layout to this view as its children.
        binding = DataBindingUtil.inflate(inflater, R.layout.libcommon_view_toolbar, this, true)
        val styledAttr = context.obtainStyledAttributes(attrs, R.styleable.CommonHeaderToolbar)

        //Config
        background =
            styledAttr.getDrawable(R.styleable.CommonHeaderToolbar_common_toolbar_bg) ?: ColorDrawable(Color.WHITE)
        toolbarTheme = styledAttr.getInt(R.styleable.CommonHeaderToolbar_common_toolbar_theme, 0)
        // Any theme other than 0 shows the wallet, so theme 1 shows both wallet and back, and
        // theme 2 shows the wallet without back.
        binding.walletView.isVisible = toolbarTheme != 0
        // The back button is hidden only for theme 2
        binding.backButton.isVisible = if (toolbarTheme == 2) {
            false
        } else {
            true
        }
        // When the attribute is absent, the background is plain white.
        binding.container.background = background

        // Recycled only after every attribute has been read.
        styledAttr.recycle()

        // The listener is looked up at click time, so it may be set after construction; while it
        // is null, clicks do nothing.
        binding.backButton.setOnClickListener { toolbarListener?.onBackClick() }
        binding.walletView.setOnClickListener { toolbarListener?.onActionClick() }
    }

    fun setToolbarListener(toolbarListener: ToolbarListener) {
        this.toolbarListener = toolbarListener
    }

    fun setWalletBalance(value: Float) {
        binding.walletView.setUserGold(value)
    }

    fun getContentView(): UserWalletView = binding.walletView

    interface ToolbarListener {
        fun onBackClick()
        fun onActionClick()
    }
}
