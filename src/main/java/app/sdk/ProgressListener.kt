/*
 * A BiConsumer of a String and an Int, used as the callback type that Sdk registers and removes.
 * Its companion initializer first forces the nested Holder object to initialize, then makes four
 * helper calls of its own.
 */
package app.sdk

interface ProgressListener : io.reactivex.rxjava3.functions.BiConsumer<String, Int> {
    companion object {
        init {
            // Touches the nested object so that its initializer runs first.
            val h = Holder
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 128)
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 178)
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 115)
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 98)
        }
    }

    /**
     * Its initializer runs once, on first access, and makes four helper calls whose results are
     * discarded.
     */
    object Holder {
        init {
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 94)
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 32)
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 7)
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 61)
        }
    }
}
