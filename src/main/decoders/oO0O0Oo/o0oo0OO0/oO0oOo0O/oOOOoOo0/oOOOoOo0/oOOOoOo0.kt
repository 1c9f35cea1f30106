// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0

// Called as oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(bytes, key) and imported by that name.
object oOOOoOo0 {
    @JvmStatic
    fun oOOOoOo0(bytes: ByteArray, key: Int): String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)
}
