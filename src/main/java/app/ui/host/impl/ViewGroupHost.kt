/*
 * Adapts a plain ViewGroup as a host with no activity: closing removes every child from the group,
 * and a single tag is kept and compared by equality.
 */
package app.ui.host.impl

import android.app.Activity
import android.view.ViewGroup
import app.ui.host.Host

class ViewGroupHost(val group: ViewGroup) : Host {

    private var tag: Any? = null

    override val activity: Activity?
        get() = null

    override val parent: ViewGroup?
        get() = group

    override fun close() {
        group.removeAllViews()
    }

    override fun setTag(tag: Any) {
        this.tag = tag
    }

    override fun isTagged(tag: Any): Boolean {
        return this.tag == tag
    }

}
