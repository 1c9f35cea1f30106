package app.ui.binder

import android.view.View
import app.ui.config.model.CardItem

/** The click on a card's click target: hands on to the card's own listener. */
class ItemClickListener(private val item: CardItem) : View.OnClickListener {

    override fun onClick(v: View) {
        item.clickListener?.onClick(v)
    }
}
