package app.ad.binding.options

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.binder.BaseViewBinder
import app.ui.config.model.CardItem

/** Card binder of an ad slot: the card shows its own view, shown or hidden as [visible] says. */
class ViewStateOptions(private val visible: Boolean) : BaseViewBinder() {
    override fun createContent(context: Context, parent: ViewGroup, item: CardItem): View =
        item.view.apply { visibility = if (visible) View.VISIBLE else View.GONE }
}
