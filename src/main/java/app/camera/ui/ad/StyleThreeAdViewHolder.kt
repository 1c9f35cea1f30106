/*
 * Supplies an ad card's views from the camera_ad_style3 layout to BaseViewBinder. createContent
 * inflates the layout and keeps its binding, and every other override hands back one child view of
 * that binding.
 */
package app.camera.ui.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.camera.databinding.CameraAdStyle3Binding
import app.ui.binder.BaseViewBinder
import app.ui.config.model.CardItem

/**
 * Ad view built from the camera_ad_style3 layout.
 */
class StyleThreeAdViewHolder : BaseViewBinder() {

    /**
     * Assigned only in createContent; calling any view getter before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CameraAdStyle3Binding

    override fun createTitleView(): TextView = binding.title

    override fun createSubtitleView(): TextView = binding.subtitle

    override fun createBodyView(): TextView = binding.body

    override fun createIconView(): ImageView = binding.icon

    override fun createContainer(): ViewGroup = binding.container

    override fun createClickTarget(): View? = binding.clickTarget

    override fun createContent(context: Context, parent: ViewGroup, item: CardItem): View {
        // With attachToRoot false, the parent only supplies layout params and the root is returned
        // unattached.
        binding = CameraAdStyle3Binding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
