package app.news.component

import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import ui.guide.ClickCallback

/** The guide tip's picture. */
class ImageComponent(@DrawableRes private val imageRes: Int) : ClickCallback.Component {
    override fun attach(tip: ClickCallback, content: ViewGroup) {
        content.addView(ImageView(content.context).apply { setImageResource(imageRes) })
    }
}

/** Makes a tap on the guide tip go to [listener]. */
class ClickComponent(private val listener: android.view.View.OnClickListener) : ClickCallback.Component {
    override fun attach(tip: ClickCallback, content: ViewGroup) {
        content.setOnClickListener(listener)
    }
}
