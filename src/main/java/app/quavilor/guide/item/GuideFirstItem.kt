/*
 * Supplies a guide banner inflated from a layout through data binding. It forwards taps on its
 * image, via the throttled click helper, to an optional listener, and uses fixed gravity, offsets
 * and spacing.
 */
package app.quavilor.guide.item

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.quavilor.R
import app.quavilor.databinding.NameValue
import app.navigation.router.onThrottledClick as clicks
import app.popup.fragment.BannerPresenter
import androidx.databinding.DataBindingUtil

class GuideFirstItem(clickListener: View.OnClickListener?) : BannerPresenter {
    val clickListener: View.OnClickListener? = clickListener

    override fun createView(inflate: LayoutInflater): View {
        // Inflated with no parent and not attached, so the caller that receives the root decides
        // where it goes.
        val viewBinding = DataBindingUtil.inflate<NameValue>(inflate,
            R.layout.quavilor_item_guide_first,
            null,
            false,
            null)
        viewBinding.imageView.clicks {
            // With a null listener, a tap does nothing.
            clickListener?.onClick(it)
        }
        return viewBinding.root
    }

    override fun getXOffset(): Int = -18

    override fun getGravity(): Int = Gravity.TOP
    override fun getYOffset(): Int = 90
    override fun getSpacing(): Int = 4
}
