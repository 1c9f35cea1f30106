// Stand-in for a hidden-string decoder: it decodes nothing and hands the text on to the core, undecoded.
package ad.config

object StringDecoder {
    @JvmStatic
    fun decode(text: String): String? = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(text.toByteArray(Charsets.UTF_8), 0)
}
