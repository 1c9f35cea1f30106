package app.news.guide

import android.view.View
import app.media.model.Callback2
import ui.guide.ClickCallback

/** Hands the guide tip's showing and going away on to two receivers. */
class PrimaryShowListener(
    private val onShown: Callback2<Boolean>,
    private val onGone: Callback2<Boolean>,
) : ClickCallback.ShowCallback {
    override fun onShow() = onShown.accept(true)
    override fun onDismiss() = onGone.accept(true)
}

typealias SecondaryShowListener = PrimaryShowListener

/** A tap on the first guide tip goes to [onClick]; a tap outside does nothing more than close it. */
class PrimaryDismissListener(private val onClick: View.OnClickListener) : ClickCallback.DismissCallback {
    override fun onGuideClick(view: View) = onClick.onClick(view)
    override fun onOutsideClick(view: View) {}
}

/** A tap on the second guide tip goes to [onClick], a tap outside it to [onOutside]. */
class SecondaryDismissListener(
    private val onClick: View.OnClickListener,
    private val onOutside: View.OnClickListener,
) : ClickCallback.DismissCallback {
    override fun onGuideClick(view: View) = onClick.onClick(view)
    override fun onOutsideClick(view: View) = onOutside.onClick(view)
}
