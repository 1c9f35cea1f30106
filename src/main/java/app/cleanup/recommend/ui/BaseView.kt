/*
 * Base for views that build their root view during construction through createView and receive
 * data through bind.
 */
package app.cleanup.recommend.ui

import android.content.Context
import android.view.View

abstract class BaseView<T>(val context: Context) {
    lateinit var rootView: View

    init {
        rootView = createView(context)
    }

    abstract fun createView(context: Context): View

    open fun bind(context: Context, data: T) {}
}
