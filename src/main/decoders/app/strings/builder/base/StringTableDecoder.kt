// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.strings.builder.base

object StringTableDecoder {
    @JvmStatic
    fun complete(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()
}
