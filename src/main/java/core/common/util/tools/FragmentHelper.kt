package core.common.util.tools

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Fragment transactions shared by the container screens. */
object FragmentHelper {

    /** Shows [fragment] in the container [containerId], in place of whatever it held. */
    @JvmStatic
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        fragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .commit()
    }
}
