// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.protect.calls

object CallDecoder {
    // The DisplayMetrics that the target's method named by the decoded text gives.
    @JvmStatic
    fun metricsOf(bytes: ByteArray, key: Int, target: Any): android.util.DisplayMetrics =
        invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)) as android.util.DisplayMetrics

    // Appends the decoded text to the builder; gives the builder's text.
    @JvmStatic
    fun stringOf(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

    private fun invokeNamed(target: Any, name: String, vararg args: Any?): Any? {
        val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == args.size }
            ?: target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.isEmpty() }
            ?: throw NoSuchMethodException("${target.javaClass.name}: no method named by the hidden text '$name'")
        return if (method.parameterTypes.isEmpty()) method.invoke(target) else method.invoke(target, *args)
    }
}
