/*
 * Adapts an Activity as a host: its parent is the window's content frame, looked up on each
 * access. Close does nothing, and a single tag is kept and compared by equality.
 */
package app.ui.host.impl

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ui.host.Host

internal class ActivityHost(override val activity: Activity) : Host {

    private var tag: Any? = null

    override val parent: ViewGroup?
        get() {
            return activity.findViewById<View>(android.R.id.content) as? ViewGroup
        }

    override fun close() {

    }

    override fun setTag(tag: Any) {
        this.tag = tag
    }

    override fun isTagged(tag: Any): Boolean {
        return this.tag == tag
    }

}
