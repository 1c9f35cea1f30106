/*
 * Runs the action only for a non-null fetch state whose ordinal is 6, ignoring all others.
 */
package app.gallery.picker

import app.media.model.Callback2
import app.request.state.FetchState

class NameValue(private val action: () -> Unit) : Callback2<FetchState?> {
    override fun accept(t: FetchState?) {
        if (t != null && t.ordinal == 6) {
            action()
        }
    }
}
