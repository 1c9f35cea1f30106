package app.menu.view

import android.content.Context
import android.view.View

/**
 * Base holder of a context and the content view created for it on construction.
 */
abstract class ContextualViewBase<T>(val context: Context) {
    open lateinit var contentView: View

    init {
        contentView = createView(context)
    }

    abstract fun createView(context: Context): View

    @JvmName("putContentView") // the property's own setter has the JVM name setContentView
    fun setContentView(view: View) {
        contentView = view
    }
}
