/*
 * Adds a fragment to a container, or shows it again if it is already added, in one fragment
 * transaction. Before that, it passes two messages built from the dialog and flags to info on
 * AppCacheSpace.instance.
 */
package app.storage5

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import app.log2.Logger

object DialogHelper {
    fun show(fm: FragmentManager, dialog: Fragment, flags: Int, tag: String) {
        val f = AppCacheSpace.instance
        f.info(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 220),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 91) + dialog +
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 63) + flags
        )
        f.info(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 217),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 197) + dialog +
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 40) + flags
        )
        val builder = fm.beginTransaction()

        // An already added fragment is only made visible again, so it is never added twice.
        if (dialog.isAdded) {
            builder.show(dialog)
        } else {
            if (tag.isEmpty()) {
                // flags is used as the container view id; an empty tag is stored as no tag at all.
                builder.add(flags, dialog, null)
            } else {
                builder.add(flags, dialog, tag)
            }
        }

        // Allows committing after the host saved its state, but then this change can be lost if
        // that state is restored.
        builder.commitAllowingStateLoss()
    }
}
