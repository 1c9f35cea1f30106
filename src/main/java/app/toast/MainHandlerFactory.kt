/*
 * Creates a new Handler on the main looper each time it is invoked.
 */
package app.toast

import android.os.Handler
import android.os.Looper

internal object MainHandlerFactory : Function0<Handler> {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
