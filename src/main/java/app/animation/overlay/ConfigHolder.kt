package app.animation.overlay

object ConfigHolder {

    init {
        // Decoded value is not used.
        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 41)
    }
}
