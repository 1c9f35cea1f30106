// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.strings.table.core

object StringTableDecoder {
    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

    @JvmStatic
    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, view: Any?): StringBuilder = StringBuilder(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key))

    @JvmStatic
    fun resolve(bytes: ByteArray, key: Int, target: Any): Any? = invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key))

    private fun invokeNamed(target: Any, name: String, vararg args: Any?): Any? {
        val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == args.size }
            ?: target.javaClass.methods.first { it.name == name && it.parameterTypes.isEmpty() }
        return if (method.parameterTypes.isEmpty()) method.invoke(target) else method.invoke(target, *args)
    }
}
