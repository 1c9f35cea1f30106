/*
 * A Router that only makes its dialog cancelable, and whose resolve never returns a fragment.
 */
package app.cache.dispatch

import androidx.fragment.app.Fragment
import app.dispatch.Router
import app.cache.consume.RouteMatch
import app.common.core.AppException
import app.common.core.nav.NavContext
import ad.config.model.NameValue.FilterRule
import app.strings.StringDecoder
import app.ui.dialog.DialogConfig

class ActionDispatcher(dispatcher: RouteMatch) : Router {

    override fun handle(config: DialogConfig) {
        config.cancelable = true
    }

    override fun resolve(params: FilterRule, context: NavContext): Fragment {
        // The call with key 190 runs while holding the shared Router.LOCK, so it cannot interleave
        // with other code holding that lock. The thrown error then carries code 63.
        synchronized(Router.LOCK) {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 190)
        }
        // This route cannot build a dialog.
        throw AppException(63, StringDecoder.decode(byteArrayOf(), 92))
    }
}
