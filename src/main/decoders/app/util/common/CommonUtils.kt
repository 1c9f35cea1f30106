// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.util.common

object CommonUtils {
    // A parameter map holding the value under the decoded key.
    @JvmStatic
    fun newParams(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key) to value)

    // Calls the target's method named by the decoded text with the value.
    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int, target: Any, value: Any?): Any? = invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), value)

    // The value as a Boolean; a null value fails with the decoded text as its message.
    @JvmStatic
    fun toBoolean(bytes: ByteArray, key: Int, value: Any?): Boolean = (value ?: throw NullPointerException(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key))) as Boolean

    private fun invokeNamed(target: Any, name: String, vararg args: Any?): Any? {
        val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == args.size }
            ?: target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.isEmpty() }
            ?: throw NoSuchMethodException("${target.javaClass.name}: no method named by the hidden text '$name'")
        return if (method.parameterTypes.isEmpty()) method.invoke(target) else method.invoke(target, *args)
    }
}
