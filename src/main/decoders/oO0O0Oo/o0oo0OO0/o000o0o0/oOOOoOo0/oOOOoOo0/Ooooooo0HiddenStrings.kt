// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
@file:JvmName("Ooooooo0HiddenStrings")
package oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0

fun OooOOo(bytes: ByteArray, key: Int, value: Any?): Boolean = (value ?: throw NullPointerException(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key))) as Boolean

fun o00OoOOO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

fun o0O0oooo(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

fun o0OooooO(bytes: ByteArray, key: Int, target: Any, value: Any?): Any? = invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), value)

fun o0oOOooO(bytes: ByteArray, key: Int, target: Any, value: Any?): Any? = invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), value)

fun oO0Ooo(bytes: ByteArray, key: Int, target: Any): Any? = invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key))

fun oO0o0OO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

fun oOOOo0oo(bytes: ByteArray, key: Int, view: Any?): StringBuilder = StringBuilder(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key))

fun oOOoOoo(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

fun oOOoo0o(builder: StringBuilder, value: Int, tail: Any?): String = builder.append(value).append(tail).toString()

fun oOooo00(bytes: ByteArray, key: Int, value: String?): android.os.Bundle =
    android.os.Bundle().apply { putString(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), value) }

fun oo0O0000(bytes: ByteArray, key: Int, target: Any): android.util.DisplayMetrics =
    invokeNamed(target, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)) as android.util.DisplayMetrics

fun oo0OOo0o(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

fun ooO0o0o(bytes: ByteArray, key: Int, builder: StringBuilder): String = builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

fun ooOOOO00(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

fun ooo0000O(bytes: ByteArray, key: Int, value: Any?): HashMap<String, Any?> = hashMapOf(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key) to value)

fun oooO00oO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

fun oooo0O00(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String =
    builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).append(value).toString()

private fun invokeNamed(target: Any, name: String, vararg args: Any?): Any? {
    val method = target.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == args.size }
        ?: target.javaClass.methods.first { it.name == name && it.parameterTypes.isEmpty() }
    return if (method.parameterTypes.isEmpty()) method.invoke(target) else method.invoke(target, *args)
}
