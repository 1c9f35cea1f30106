/*
 * Supplies BaseViewBinder with views from an inflated PageItemBinding. createContent inflates the
 * layout and stores the binding, and the other create methods return its child views, so
 * createContent must run before any of them.
 */
package app.ui.page

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.main.databinding.PageItemBinding
import app.ui.binder.BaseViewBinder
import app.ui.config.model.CardItem

class PageFragment : BaseViewBinder() {

    lateinit var binding: PageItemBinding

    override fun createContent(context: Context, container: ViewGroup, data: CardItem): View {
        // Passing false leaves attaching the root to container to the caller.
        binding = PageItemBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun createTitleView(): TextView = binding.titleView

    override fun createBodyView(): TextView = binding.bodyView

    override fun createContainer(): ViewGroup? = binding.containerView

    override fun createClickTarget(): View = binding.clickTargetView
}
