/*
 * Calls two external routines once, when the object is first loaded.
 */
package app.download.progress

object ProgressConstants {
    init {
        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 127)
        oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 199)
    }
}
