package app.base.common.library.util.color

import androidx.core.content.ContextCompat
import app.base.core.common.di.holder.AppComponentHolder

/** Turns a colour resource of the app into its colour. */
object ThemeColors {
    @JvmStatic
    fun resolve(colorRes: Int): Int = ContextCompat.getColor(AppComponentHolder.baseAppComponent.context(), colorRes)
}
