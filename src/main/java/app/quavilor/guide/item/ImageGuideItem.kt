/*
 * Supplies a guide banner that shows one image resource, built in code rather than inflated, with
 * fixed top gravity, offsets and spacing.
 */
package app.quavilor.guide.item

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.popup.fragment.BannerPresenter

class ImageGuideItem(val resourceId: Int) : BannerPresenter {
    override fun createView(inflate: LayoutInflater): View {
        val context: Context = inflate.context
        val frameLayout = FrameLayout(context)
        val imageView = ImageView(context)
        imageView.setImageResource(resourceId)
        // The caller gets the FrameLayout wrapper, not the ImageView itself.
        frameLayout.addView(imageView)
        return frameLayout
    }

    override fun getXOffset(): Int = 0
    override fun getYOffset(): Int = -20

    override fun getGravity(): Int = Gravity.TOP

    override fun getSpacing(): Int = 4
}
