// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
@file:JvmName("Ooooooo0HiddenStrings")
package oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0

/** Appends the decoded text to the builder and gives the builder's text. */
fun ooO0o0o(bytes: ByteArray, key: Int, builder: StringBuilder): String =
    builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()

/** Appends the decoded text to the builder and gives the builder's text. */
fun o0O0oooo(bytes: ByteArray, key: Int, builder: StringBuilder): String =
    builder.append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)).toString()
