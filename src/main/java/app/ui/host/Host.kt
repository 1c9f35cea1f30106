package app.ui.host

import android.app.Activity
import android.view.ViewGroup

/**
 * Activity、ViewGroup ...
 */
interface Host {

    //get activity for this host.
    val activity: Activity?

    //parent view for adding target view.
    val parent: ViewGroup?

    //close this host if controller need to close this host.
    fun close()

    /**
     * set tag for this host, checked later by [isTagged].
     */
    fun setTag(tag: Any)

    //check if this host has the tag.
    fun isTagged(tag: Any): Boolean

}
