package app.ui.binder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.config.model.CardItem

/**
 * a binder for view render and item click if has subscribed.
 */
interface ViewBinder {

    //creator for view.
    fun createView(context: Context, parent: ViewGroup, item: CardItem): View

}
