/*
 * Supplies the views a BaseViewBinder asks for, all taken from one inflated ContentAdBinding.
 * createContent inflates the layout and keeps the binding, and every other create method returns a
 * view from it.
 */
package app.ads.contentcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.binder.BaseViewBinder
import app.ui.config.model.CardItem
import app.reader.library.databinding.ContentAdBinding

class ContentAdViewHolder : BaseViewBinder() {

    /**
     * This is set only in createContent, so the other create methods must run after it or the
     * lateinit read throws.
     */
    lateinit var binding: ContentAdBinding

    override fun createContent(context: Context, parent: ViewGroup, item: CardItem): View {
        // attachToRoot is false, so the root comes back unattached and the parent only supplies
        // layout params.
        binding = ContentAdBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )

        return binding.root
    }

    override fun createContainer(): ViewGroup = binding.containerView

    override fun createTitleView(): TextView? = binding.titleView

    override fun createSubtitleView(): TextView? = binding.subtitleView

    override fun createBodyView(): TextView? = binding.bodyView

    override fun createIconView(): ImageView? = binding.iconView

    override fun createImageView(): ImageView? = binding.imageView

    override fun createClickTarget(): View? = binding.clickTargetView
}
