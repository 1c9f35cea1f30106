package app.base

import android.content.Context
import app.base.context.AppContext

/** Layout values shared by the pages, read once from the resources. */
object UiConfig {
    @JvmStatic
    var viewPadding: Int = 0

    @JvmStatic
    fun appContext(): Context = AppContext.appContext
}
