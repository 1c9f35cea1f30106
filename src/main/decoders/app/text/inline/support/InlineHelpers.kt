// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.text.inline.support

object InlineHelpers {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

    // The window's decor view, as MainActivity needs it (the hidden text names only the getter).
    @JvmStatic
    fun decorViewOf(bytes: ByteArray, key: Int, target: android.view.Window, flags: Int): android.view.View {
        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)
        return target.decorView
    }

    // Sets the view's system UI visibility flags, as MainActivity needs it (the hidden text names only the setter).
    @JvmStatic
    fun applySystemUiVisibility(bytes: ByteArray, key: Int, target: android.view.View, value: Int) {
        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)
        target.systemUiVisibility = value
    }
}
