// Stand-in for the hidden-string decoder core: it decodes nothing and gives the bytes back as text.
package O00ooo0O.oO0oo.o00OO.oOO0Oo0o

object oOOOoOo0 {
    @JvmStatic
    fun o0OoOOoO(bytes: ByteArray, key: Int): String = String(bytes, Charsets.UTF_8)
}
