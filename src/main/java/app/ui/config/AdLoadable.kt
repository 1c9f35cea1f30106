package app.ui.config

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.splash2.SplashAdActivity.AdData
import app.ui.binder.ViewBinder
import app.ui.config.model.CardItem

/** Renders a loaded ad of the full-screen ad page: the ad's own view, filling the page when the ad is full-screen. */
class AdLoadable(private val data: AdData) : ViewBinder {

    override fun createView(context: Context, parent: ViewGroup, item: CardItem): View {
        val view = item.view
        (view.parent as? ViewGroup)?.removeView(view)
        val height = if (data.fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        item.clickListener?.let { view.setOnClickListener(it) }
        return view
    }
}
