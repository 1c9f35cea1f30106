/*
 * Declares binding and unbinding of view binders to hosts, and closing.
 */
package app.ui.host

import app.ui.binder.ViewBinder

interface HostController {

    fun bind(host: Host, old: ViewBinder?, new: ViewBinder?): Boolean

    fun unbind(host: Host, binder: ViewBinder?): Boolean

    fun close()

}
