/*
 * A one-shot layout listener that, on the first layout change of the view it is attached to,
 * replaces the presenter's header: it removes the current header view through the presenter's
 * GuideOverlay, then shows a new overlay anchored to the banner's constraint layout and text view.
 * The new view is stored back in the presenter.
 */
package app.download.item

import android.content.res.Resources
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.di.base.common.holder.AppComponentHolder
import app.ui.download.databinding.BannerBinding
import app.guide2.GuideOverlay
import app.util.strings.decoder.StringTableDecoder

class BannerLayoutListener(
    val presenter: CleanupHeader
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
        // Unregistering first makes the replacement run only once, rather than on every later
        // layout pass.
        v.removeOnLayoutChangeListener(this)
        CleanupHeader.getPresenter(this.presenter).removeFromParent(this.presenter.headerView)
        val guideOverlay: GuideOverlay = CleanupHeader.getPresenter(this.presenter)
        // The binding must be a BannerBinding, or the cast throws.
        val constraintLayout: ConstraintLayout = (presenter.binding as BannerBinding).constraintLayout
        val textView: TextView = (presenter.binding as BannerBinding).textView
        // dp values converted to rounded pixels
        val resources: Resources = AppComponentHolder.baseAppComponent.context.resources
        // Density 2.0 gives -30 × 2 + 0.5 = -59.5, and toInt truncates toward zero, giving -59.
        val offsetPx = (StringTableDecoder.resolveDisplayMetrics(byteArrayOf(), 178,
            resources).density * -30.0f + 0.5f).toInt()
        val resources1: Resources = AppComponentHolder.baseAppComponent.context.resources
        // The 40 dp argument becomes 80 px at density 2.0.
        presenter.headerView = guideOverlay.show(
            constraintLayout,
            textView,
            offsetPx,
            0,
            (StringTableDecoder.resolveDisplayMetrics(byteArrayOf(), 178,
                resources1).density * 40.0f + 0.5f).toInt()
        )
    }
}
