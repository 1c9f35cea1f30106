// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
@file:JvmName("Ooooooo0HiddenStrings")
package oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0


