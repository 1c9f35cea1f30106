// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.core.helper.codec

object StringTableDecoder {
    // Calls the target's method named by the decoded text with the value.
    @JvmStatic
    fun applyVisibility(bytes: ByteArray, key: Int, target: Any, value: Any?): Any? = invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), value)

    @JvmStatic
    fun formatCount(value: Any?, unit: Any?): String = StringBuilder().append(value).append(unit).toString()

    // A builder for the view's text, starting with the decoded text.
    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, view: Any?): StringBuilder = StringBuilder(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key))

    // Calls the target's method named by the decoded text with the value.
    @JvmStatic
    fun setVisibility(bytes: ByteArray, key: Int, target: Any, value: Any?): Any? = invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), value)

    private fun invokeNamed(target: Any, name: String, vararg args: Any?): Any? {
        val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == args.size }
            ?: target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.isEmpty() }
            ?: throw NoSuchMethodException("${target.javaClass.name}: no method named by the hidden text '$name'")
        return if (method.parameterTypes.isEmpty()) method.invoke(target) else method.invoke(target, *args)
    }
}
