// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
@file:JvmName("PackageDecoder")
package oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0

// Called as oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(bytes, key): a function of this package, since the
// package itself holds the decoders StringDecoder and oOOOoOo0 and so can't also be a class.
fun oOOOoOo0(bytes: ByteArray, key: Int): String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)
