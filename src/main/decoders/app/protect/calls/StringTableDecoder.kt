// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.protect.calls

object StringTableDecoder {
    // Appends the decoded text and the value to the builder; gives the builder's text.
    @JvmStatic
    fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
        builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

    // Calls the target's method named by the decoded text with the value.
    @JvmStatic
    fun invokeOnView(bytes: ByteArray, key: Int, target: Any, value: Any?): Any? = invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), value)

    // The View that the target's method named by the decoded text gives.
    @JvmStatic
    fun invokeOnWindow(bytes: ByteArray, key: Int, target: Any, flags: Int): android.view.View =
        invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), flags) as android.view.View

    private fun invokeNamed(target: Any, name: String, vararg args: Any?): Any? {
        val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == args.size }
            ?: target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.isEmpty() }
            ?: throw NoSuchMethodException("${target.javaClass.name}: no method named by the hidden text '$name'")
        return if (method.parameterTypes.isEmpty()) method.invoke(target) else method.invoke(target, *args)
    }
}
