package O00ooo0O.o0oo0o0.OO0O0

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.binder.BaseViewBinder
import app.ui.config.model.CardItem

/** The ad layer's default card binder: the card shows its own view, with no frame of its own. */
class DefaultCardBinder : BaseViewBinder() {
    override fun createContent(context: Context, parent: ViewGroup, item: CardItem): View = item.view
}
