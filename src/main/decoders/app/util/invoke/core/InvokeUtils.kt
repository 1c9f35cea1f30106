// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.util.invoke.core

object InvokeUtils {
    // The DisplayMetrics that the target's method named by the decoded text gives.
    @JvmStatic
    fun displayMetrics(bytes: ByteArray, key: Int, target: Any): android.util.DisplayMetrics =
        invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)) as android.util.DisplayMetrics

    // A Bundle holding the value under the decoded key.
    @JvmStatic
    fun newBundle(bytes: ByteArray, key: Int, value: String?): android.os.Bundle =
        android.os.Bundle().apply { putString(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), value) }

    private fun invokeNamed(target: Any, name: String, vararg args: Any?): Any? {
        val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == args.size }
            ?: target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.isEmpty() }
            ?: throw NoSuchMethodException("${target.javaClass.name}: no method named by the hidden text '$name'")
        return if (method.parameterTypes.isEmpty()) method.invoke(target) else method.invoke(target, *args)
    }
}
