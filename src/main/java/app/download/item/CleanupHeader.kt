/*
 * Renders a cleanup banner header on top of CleanupBaseView, supplying the binding's views and
 * resources through overrides and resizing and coloring header parts when the content view is
 * built. The showIdle, showProgress and showCompleted overrides each run the base behavior first,
 * then toggle the detail text, the title underline and the icon frame background for that state.
 * When isLoading returns true, progress attaches a GuideOverlay bubble to the title, either at
 * once or from a one-shot layout listener, and completion removes it. headerView holds the bubble
 * currently shown, so each new one replaces the last. Subclasses change icons, header text and
 * loading behavior through the open getters.
 */
package app.download.item

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import app.base.ext.dpToPx
import app.cleanup.R
import app.cleanup.databinding.BannerBinding
import app.base.context.AppContext
import app.base.util.Dimens.dp2px
import app.common.delegate.createLazy
import app.guide2.GuideOverlay
import app.cleanup.databinding.action.HeaderActionListener as Playback
import app.text.decode

open class CleanupHeader(
    context: Context,
    playback: Playback
) : CleanupBaseView<BannerBinding>(context, playback) {

    /**
     * Created on first use, so a GuideOverlay is built only when a loading header shows or removes
     * a bubble.
     */
    val presenterLazy = createLazy { GuideOverlay() }
    /**
     * View returned by the last GuideOverlay.show call; it is passed to removeFromParent before
     * each new show and cleared on completion, so a new bubble replaces the previous one.
     */
    var headerView: View? = null

    override fun getLayoutRes(): Int {
        return R.layout.clean_img_header_style_13
    }

    override fun getIconView(): View {
        return binding.icon
    }

    override fun getContainerView(): View {
        return binding.container
    }

    override fun getTitleView(): TextView? {
        return binding.titleText
    }

    override fun getSubtitleView(): TextView {
        return binding.subtitleText
    }

    override fun getCountView(): TextView {
        return binding.countText
    }

    override fun getSizeView(): TextView {
        return binding.sizeText
    }

    override fun getDetailView(): TextView {
        return binding.detailText
    }

    override fun getProgressView(): View {
        return binding.progress
    }

    override fun getStatusColor(): Int {
        return R.color.white
    }

    /**
     * Progress, completed and default states all share this one background drawable.
     */
    override fun getProgressBackgroundRes(): Int? {
        return R.drawable.cleanup_header_bg
    }

    override fun getCompletedBackgroundRes(): Int? {
        return R.drawable.cleanup_header_bg
    }

    override fun getDefaultBackgroundRes(): Int? {
        return R.drawable.cleanup_header_bg
    }

    override fun getPlaceholderText(): String {
        return ""
    }

    /**
     * Calls the base method first and returns its view after setting the empty-state image and
     * header text and fixing the header background at 177 by 165 dp.
     */
    override fun getContentView(): View {
        val view = super.getContentView()
        binding.emptyImage.setBackgroundResource(getEmptyIconRes())
        binding.headerText.run {
            text = getHeaderText()
            val colorRes = getHeaderTextColorRes()
            // The color is resolved from the application resources with a null theme, so theme
            // attributes do not change it.
            val color = ResourcesCompat.getColor(AppContext.resources, colorRes, null)
            setTextColor(color)
        }

        // Cloning headerLayout keeps its existing constraints; only the header_bg size changes
        // before applyTo writes them back.
        ConstraintSet().run {
            clone(binding.headerLayout)
            constrainWidth(R.id.header_bg, dp2px(177.0f))
            constrainHeight(R.id.header_bg, dp2px(165.0f))
            applyTo(binding.headerLayout)
        }

        // Reassigning layoutParams after changing the size to 85 by 27 dp makes the title request
        // a new layout.
        val titleParams = binding.titleText.layoutParams.apply {
            width = dp2px(85.0f)
            height = dp2px(27.0f)
            binding.titleText.layoutParams = this
        }
        binding.iconFrame.layoutParams.apply {
            width = dp2px(37.0f)
            height = dp2px(45.0f)
            binding.titleText.layoutParams = titleParams
        }
        return view
    }

    open fun getProgressIconBackgroundRes(): Int {
        return R.color.color_trans
    }

    open fun getIdleIconBackgroundRes(): Int {
        return R.color.color_trans
    }

    open fun getEmptyIconRes(): Int {
        return R.drawable.cleanup_empty_icon
    }

    open fun getHeaderText(): String {
        return decode(byteArrayOf(), 77)
    }

    open fun getHeaderTextColorRes(): Int {
        return R.color.color_666666
    }

    /**
     * When loading, the guide bubble is detached and forgotten, so a later progress call starts
     * with no stale reference.
     */
    override fun showCompleted(isSuccess: Boolean) {
        super.showCompleted(isSuccess)
        if (isLoading()) {
            presenterLazy.value.removeFromParent(headerView)
            headerView = null
        }
        binding.detailText.visibility = View.GONE
        // Assigning flags replaces every paint flag with underline alone, which is why
        // anti-aliasing is switched back on next.
        binding.titleText.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.titleText.paint.isAntiAlias = true
        binding.titleText.background = null
        binding.iconFrame.background = AppContext.resources
            .getDrawable(R.color.color_trans, null)
        // The title text depends on isSuccess; getTitleView is nullable, so a null title is
        // skipped.
        getTitleView()?.text = if (isSuccess) decode(byteArrayOf(), 152) else decode(byteArrayOf(), 114)
    }

    override fun showProgress(isCompleted: Boolean, progress: Long) {
        super.showProgress(isCompleted, progress)

        if (isLoading()) {
            // Anchor the guide overlay to the title once it has been laid out.
            if (!binding.titleText.isLaidOut || binding.titleText.isLayoutRequested) {
                // Until the title has a final size, placement waits for its next layout pass
                // through BannerLayoutListener.
                binding.titleText.addOnLayoutChangeListener(
                    BannerLayoutListener(this)
                )
            } else {
                // The old bubble is removed before the new one is shown, with the same arguments
                // BannerLayoutListener uses.
                presenterLazy.value.removeFromParent(headerView)
                headerView = presenterLazy.value.show(
                    binding.headerLayout,
                    binding.titleText,
                    (-30.0f).dpToPx().toInt(),
                    0,
                    40.0f
                )
            }
        }

        // Clearing all flags drops the underline set on completion, along with anti-aliasing.
        binding.titleText.paint.flags = 0
        binding.detailText.visibility = View.VISIBLE
        binding.iconFrame.background = AppContext.resources
            .getDrawable(getProgressIconBackgroundRes(), null)
    }

    override fun showIdle(size: Long) {
        super.showIdle(size)
        binding.detailText.visibility = View.VISIBLE
        binding.titleText.paint.flags = 0
        binding.iconFrame.background = AppContext.resources
            .getDrawable(getIdleIconBackgroundRes(), null)
    }

    /**
     * Defaults to false, so this class never shows the guide bubble unless a subclass overrides
     * it.
     */
    open fun isLoading(): Boolean {
        return false
    }

    /**
     * One-shot listener that places the bubble exactly as showProgress does once the title has
     * been laid out.
     */
    private class BannerLayoutListener(
        private val view: CleanupHeader
    ) : View.OnLayoutChangeListener {

        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Unregistering first keeps later layouts of the title from re-creating the bubble.
            v.removeOnLayoutChangeListener(this)
            ({
                view.presenterLazy.value.removeFromParent(view.headerView)
                view.headerView = view.presenterLazy.value.show(
                    view.binding.headerLayout,
                    view.binding.titleText,
                    (-30.0f).dpToPx().toInt(),
                    0,
                    40.0f
                )
            })()
        }
    }
}
