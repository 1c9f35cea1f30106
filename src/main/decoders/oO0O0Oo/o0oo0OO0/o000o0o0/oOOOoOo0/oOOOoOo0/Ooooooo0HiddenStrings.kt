// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
@file:JvmName("Ooooooo0HiddenStrings")
package oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0

// The value as a Boolean; a null value fails with the decoded text as its message.
fun OooOOo(bytes: ByteArray, key: Int, value: Any?): Boolean = (value ?: throw NullPointerException(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key))) as Boolean

// Appends the decoded text and the value to the builder; gives the builder's text.
fun o00OoOOO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

// Appends the decoded text to the builder; gives the builder's text.
fun o0O0oooo(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

// Calls the target's method named by the decoded text with the value.
fun o0OooooO(bytes: ByteArray, key: Int, target: Any, value: Any?): Any? = invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), value)

// Calls the target's method named by the decoded text with the value.
fun o0oOOooO(bytes: ByteArray, key: Int, target: Any, value: Any?): Any? = invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), value)

// Calls the target's method named by the decoded text; gives its result.
fun oO0Ooo(bytes: ByteArray, key: Int, target: Any): Any? = invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key))

// Appends the decoded text and the value to the builder; gives the builder's text.
fun oO0o0OO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

// A builder for the view's text, starting with the decoded text.
fun oOOOo0oo(bytes: ByteArray, key: Int, view: Any?): StringBuilder = StringBuilder(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key))

fun oOOoOoo(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

fun oOOoo0o(builder: StringBuilder, value: Int, tail: Any?): String = builder.append(value).append(tail).toString()

// A Bundle holding the value under the decoded key.
fun oOooo00(bytes: ByteArray, key: Int, value: String?): android.os.Bundle =
    android.os.Bundle().apply { putString(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), value) }

// The DisplayMetrics that the target's method named by the decoded text gives.
fun oo0O0000(bytes: ByteArray, key: Int, target: Any): android.util.DisplayMetrics =
    invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)) as android.util.DisplayMetrics

// Appends the decoded text and the value to the builder; gives the builder's text.
fun oo0OOo0o(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

// Appends the decoded text to the builder; gives the builder's text.
fun ooO0o0o(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

// Appends the decoded text and the value to the builder; gives the builder's text.
fun ooOOOO00(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

// A parameter map holding the value under the decoded key.
fun ooo0000O(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key) to value)

// Appends the decoded text and the value to the builder; gives the builder's text.
fun oooO00oO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

// Appends the decoded text and the value to the builder; gives the builder's text.
fun oooo0O00(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

private fun invokeNamed(target: Any, name: String, vararg args: Any?): Any? {
    val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == args.size }
        ?: target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.isEmpty() }
        ?: throw NoSuchMethodException("${target.javaClass.name}: no method named by the hidden text '$name'")
    return if (method.parameterTypes.isEmpty()) method.invoke(target) else method.invoke(target, *args)
}
