/*
 * Swaps a page into a container through a replace transaction. showNotification only forwards to
 * handleNotification.
 */
package app.crash

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Puts a page into a container of the host's view. */
object Notifier {
    fun handleNotification(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        // A commit after the state has been saved would throw, so the page is silently not shown.
        if (fragmentManager.isStateSaved) return
        // commitNow applies the change before it returns. An empty tag is passed as null, which
        // leaves the page untagged.
        fragmentManager.beginTransaction()
            .replace(containerId, fragment, tag.ifEmpty { null })
            .commitNow()
    }

    fun showNotification(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) =
        handleNotification(fragmentManager, fragment, containerId, tag)
}
