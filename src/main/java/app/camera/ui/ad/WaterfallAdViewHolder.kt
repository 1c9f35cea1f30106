/*
 * Builds an ad card from the camera_ad_waterfall_style layout for BaseViewBinder. Unlike the
 * style-three holder, it overrides no subtitle or icon view; its getters read the binding that
 * createContent stores.
 */
package app.camera.ui.ad

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.camera.databinding.CameraAdWaterfallStyleBinding
import app.ui.binder.BaseViewBinder
import app.ui.config.model.CardItem

/**
 * Ad view built from the camera_ad_waterfall_style layout.
 */
class WaterfallAdViewHolder(viewType: Int, spanSize: Int) : BaseViewBinder() {

    /**
     * Set only by createContent, so that method must run before any view getter, or the getter
     * throws.
     */
    lateinit var binding: CameraAdWaterfallStyleBinding

    override fun createTitleView(): TextView = binding.title

    override fun createBodyView(): TextView = binding.body

    override fun createContainer(): ViewGroup = binding.container

    override fun createClickTarget(): View? = binding.clickTarget

    override fun createContent(context: Context, parent: ViewGroup, item: CardItem): View {
        // Inflated without attaching to parent; the caller receives the detached root view.
        binding = CameraAdWaterfallStyleBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding.root
    }
}
