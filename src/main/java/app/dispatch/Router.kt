package app.dispatch

import app.cache.consume.ActionCallback

/** A dialog route: a popup-rule handler ([ActionCallback]) that sets up its window and builds the page it shows. */
interface Router : ActionCallback {
    companion object {
        /** Held while a route builds its page. */
        @JvmField
        val LOCK = Any()
    }
}
