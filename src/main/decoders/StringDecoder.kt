// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
object StringDecoder {
    object lifecycle {
        object runtime {
            object ktx {
                object LifecycleHelper {
                    @JvmStatic
                    fun decode(bytes: ByteArray, key: Int): String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)
                }
            }
        }
    }

    object runtime {
        object codec {
            object text {
                object TextCipher {
                    @JvmStatic
                    fun decode(bytes: ByteArray, key: Int): String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)
                }
            }
        }
    }

    object util {
        object text {
            object codec {
                object StringDecoder {
                    @JvmStatic
                    fun decode(bytes: ByteArray, key: Int): String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)
                }
            }

            object crypt {
                object StringCipher {
                    @JvmStatic
                    fun decode(bytes: ByteArray, key: Int): String = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key)
                }
            }
        }
    }
}
