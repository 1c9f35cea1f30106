/*
 * Renders a scan header that switches between an animating, a highlighted and a complete look, and
 * sends clicks on its parts to the given Playback. The base class calls createView, which inflates
 * the layout and wires the click handlers; the overridden view properties then hand the inflated
 * views back to it. setAnimating, setHighlighted and showComplete each restyle the same binding
 * views. setHighlighted also places a GuideOverlay tip beside the action text, and setAnimating
 * removes that tip.
 */
package app.cleanup.ui2

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent
import app.cleanup.R
import app.cleanup.databinding.CleanHeaderBinding
import app.player.Playback
import app.cleanup.base.res.AppResources.get as appResources
import app.guide2.GuideOverlay

class CleanHeaderView(
    context: Context,
    private val playback: Playback,
) : ScanProgressView(context, playback) {

    /**
     * Set only when content is read, so every overridden view property below throws if it is read
     * before createView has run.
     */
    private lateinit var binding: CleanHeaderBinding

    /**
     * The overlay is created on first use, which is the first tip shown or removed.
     */
    private val viewModel by lazy { GuideOverlay() }
    /**
     * Holds the tip view that is currently shown, so it can be detached before a new one is added;
     * it is null when no tip is shown.
     */
    private var scanTip: View? = null

    private val content: View
        get() {
            // Each read of content inflates a new layout and replaces binding, so reading it more
            // than once would leave earlier views unused.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.vest_clean_header, null, false)
            setContentView(binding.root)
            contentLayout.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
            )
            // The three clickable parts map to different Playback calls: the close icon starts,
            // the title pauses and the action text depends on scanState.
            binding.closeIcon.setOnClickListener {
                playback.start()
            }
            binding.titleView.setOnClickListener {
                playback.pause()
            }

            // The action button's effect depends on the current playback state
            binding.actionText.setOnClickListener {
                // For example, scanState 2 stops playback, 0 pauses it, and 1 or 3 starts it.
                if (scanState == 2) {
                    playback.stop()
                } else if (scanState != 1 && scanState != 3) {
                    playback.pause()
                } else {
                    playback.start()
                }
            }

            return contentLayout
        }

    override fun createView(context: Context): View = content
    /**
     * Returning null means the base class gets no count view from this header.
     */
    override val countView: TextView?
        get() = null
    override val sizeView: TextView
        get() = binding.sizeView
    override val detailView: TextView
        get() = binding.actionText
    override val iconImageView: View
        get() = binding.closeIcon
    override val titleView: TextView
        get() = binding.titleView
    override val progressView: View
        get() = binding.progressView
    /**
     * The subtitle and the size share one TextView, so text written to either one replaces the
     * other.
     */
    override val subtitleView: TextView
        get() = binding.sizeView

    override fun setAnimating(isScan: Boolean) {
        binding.closeIcon.setImageDrawable(getIcon())
        binding.progressView.isVisible = false
        binding.dotContainer.isVisible = false

        binding.actionText.run {
            // Assigning flags clears every other paint flag, including anti-aliasing, which is why
            // it is turned back on in the next line.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            binding.rootLayout.background = null
            setTextColor(
                ResourcesCompat.getColor(
                    appResources(),
                    R.color.primaryTextColor,
                    null
                )
            )
        }

        // The title and action text come from a different pair of lookups for the scan and
        // non-scan cases.
        if (isScan) {
            binding.titleView.text = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 25)
            binding.actionText.text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 100)
        } else {
            binding.titleView.text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 20)
            binding.actionText.text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 169)
        }

        // The animating look shows no tip, so any tip left by setHighlighted is detached and its
        // reference is cleared.
        removeTip()
    }

    override fun setHighlighted(isScan: Boolean) {
        binding.closeIcon.setImageDrawable(getIcon())
        binding.titleView.text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 142)
        binding.actionText.text = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 224)
        binding.progressView.isVisible = true
        binding.sizeView.isVisible = true
        binding.arrowIcon.isVisible = false
        binding.rootLayout.background = appResources().getDrawable(R.drawable.shape_scan_button, null)
        binding.dotContainer.isVisible = true

        // In the scan case the action text, the size text and the dot use the warning colour and
        // the red dot. Otherwise they use the primary colour and the blue dot.
        if (isScan) {
            binding.actionText.setTextColor(
                ResourcesCompat.getColor(appResources(), R.color.scan_warn, null)
            )
            binding.dotContainer.background = appResources().getDrawable(R.drawable.shape_scan_dot_red, null)
            binding.sizeView.setTextColor(
                ResourcesCompat.getColor(appResources(), R.color.scan_warn, null)
            )
        } else {
            binding.actionText.setTextColor(
                ResourcesCompat.getColor(appResources(), R.color.primaryTextColor, null)
            )
            binding.sizeView.setTextColor(
                ResourcesCompat.getColor(appResources(), R.color.primaryTextColor, null)
            )
            binding.dotContainer.background = appResources().getDrawable(R.drawable.shape_scan_dot_blue, null)
        }
        showTipWhenLaidOut()
    }

    override fun showComplete() {
        // Unlike the other two states, which call getIcon(), the complete state uses defaultIcon.
        binding.closeIcon.setImageDrawable(defaultIcon)
        binding.titleView.text = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 125)
        binding.actionText.text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 136)
        binding.progressView.isVisible = true
        binding.sizeView.isVisible = true
        binding.arrowIcon.isVisible = false

        binding.rootLayout.background = appResources().getDrawable(R.drawable.shape_scan_button, null)
        binding.dotContainer.isVisible = true

        val textColor = ResourcesCompat.getColor(
            appResources(),
            R.color.primaryTextColor,
            null
        )

        binding.actionText.run {
            setTextColor(textColor)
        }
        binding.dotContainer.background = appResources().getDrawable(R.drawable.shape_scan_dot_blue, null)
    }

    private fun showTipWhenLaidOut() {
        // The overlay is placed relative to actionText, so it needs a finished layout. If the view
        // is not laid out yet, showing the tip waits for the next layout pass.
        if (binding.actionText.isLaidOut && !binding.actionText.isLayoutRequested) {
            viewModel.removeFromParent(scanTip)
            // The x offset is -40dp turned into pixels. At a density of 2.0 this gives -80 + 0.5 =
            // -79.5, which toInt truncates to -79.
            scanTip = viewModel.show(
                binding.anchorLayout,
                binding.actionText,
                (baseAppComponent.context().resources.displayMetrics.density * -40.0f + 0.5f).toInt(),
                0,
                60.0f,
            )
        } else {
            binding.actionText.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself so the tip is shown once, not again on every
                    // later layout change.
                    v.removeOnLayoutChangeListener(this)
                    viewModel.removeFromParent(scanTip)
                    scanTip = viewModel.show(
                        binding.anchorLayout,
                        binding.actionText,
                        (baseAppComponent.context().resources.displayMetrics.density * -40.0f + 0.5f).toInt(),
                        0,
                        60.0f,
                    )
                }
            })
        }
    }

    private fun removeTip() {
        viewModel.removeFromParent(scanTip)
        scanTip = null
    }
}
