package app.base.guide

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout

/** The first-run hint laid over the whole window ([parentView]): a dimmed layer that goes away when touched. */
class GuideView(context: Context) : FrameLayout(context) {
    var parentView: ViewGroup? = null

    init {
        setBackgroundColor(Color.argb(0x99, 0, 0, 0))
        isClickable = true
        setOnClickListener { parentView?.removeView(this) }
    }
}
