/*
 * Wraps the given ViewGroup in a new ViewGroupHost on each call.
 */
package app.ui.host.impl

import android.view.ViewGroup

object HostFactory {

    @JvmStatic
    fun create(control: ViewGroup): ViewGroupHost {
        return ViewGroupHost(control)
    }

}
