// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.text.inline.support

import android.view.View
import android.view.Window

object InlineHelpers {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value)

    @JvmStatic
    fun decorViewOf(bytes: ByteArray, key: Int, window: Window, flags: Int): View {
        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)
        return window.decorView
    }

    @JvmStatic
    fun applySystemUiVisibility(bytes: ByteArray, key: Int, view: View, visibility: Int) {
        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)
        view.systemUiVisibility = visibility
    }
}
