package app.dispatch

import androidx.fragment.app.Fragment
import app.common.core.nav.NavContext
import app.common.page.Route
import app.ui.dialog.DialogConfig

/** A dialog route: sets up its dialog and builds the page that it shows. */
interface Router {
    fun configure(config: DialogConfig)

    fun create(params: Route.Params, context: NavContext): Fragment

    companion object {
        /** Held while a route builds its page. */
        @JvmField
        val LOCK = Any()
    }
}
