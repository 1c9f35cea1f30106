// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.support.helper.codec.impl

object StringTableDecoder {
    // A parameter map holding the value under the decoded key.
    @JvmStatic
    fun createParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key) to value)

    // A parameter map holding the value under the decoded key.
    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key) to value)

    // Calls the target's method named by the decoded text with the value.
    @JvmStatic
    fun postParams(bytes: ByteArray, key: Int, target: Any, value: Any?): Any? = invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), value)

    // Calls the target's method named by the decoded text with the value.
    @JvmStatic
    fun sendParams(bytes: ByteArray, key: Int, target: Any, value: Any?): Any? = invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), value)

    private fun invokeNamed(target: Any, name: String, vararg args: Any?): Any? {
        val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == args.size }
            ?: target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.isEmpty() }
            ?: throw NoSuchMethodException("${target.javaClass.name}: no method named by the hidden text '$name'")
        return if (method.parameterTypes.isEmpty()) method.invoke(target) else method.invoke(target, *args)
    }
}
