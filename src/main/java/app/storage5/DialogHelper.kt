package app.storage5

import O00ooo0O.OO0O0.o000o0o0.o0ooo00o_2
import O00ooo0O.OO0O0.o000o0o0.oOOOoOo0
import O00ooo0O.OO0O0.o000o0o0.oo0ooOOO_2
import app.log2.Logger

object DialogHelper {
    fun show(fm: o0ooo00o_2, dialog: oo0ooOOO_2, flags: Int, tag: String) {
        val f = AppCacheSpace.instance
        Logger.info(
            f,
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 220),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 91) + dialog +
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 63) + flags
        )
        Logger.info(
            f,
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 217),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 197) + dialog +
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 40) + flags
        )
        val builder = oOOOoOo0(fm)

        if (dialog.isAdded) {
            builder.oOoOO00O(dialog)
        } else {
            if (tag.isEmpty()) {
                builder.oo0ooOOO(flags, dialog, null)
            } else {
                builder.oo0ooOOO(flags, dialog, tag)
            }
        }

        builder.oOOO0oo()
    }
}
