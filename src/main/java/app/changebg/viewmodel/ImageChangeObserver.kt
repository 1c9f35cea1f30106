/*
 * Passes each content-change notification's selfChange flag to callback, running on the given
 * Handler's thread.
 */
package app.changebg.viewmodel

import android.database.ContentObserver
import android.os.Handler

class ImageChangeObserver(
    val callback: (selfChange: Boolean) -> Unit,
    handler: Handler
    ) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        callback.invoke(selfChange)
    }
}
