// Stand-in for the common library's popup launcher (the popup it shows before every fourth reward is nowhere): no popup shows, and it reports the popup closed at once.
package com.core.common.popup

import androidx.fragment.app.FragmentManager

object PopupLauncher {
    @JvmStatic
    fun show(tag: String, fragmentManager: FragmentManager, callback: (Int) -> Unit) {
        callback(0)
    }
}
