// Stand-in for a hidden-string decoder: it decodes nothing and hands the bytes on to the core, undecoded.
package app.util.bundle.decoding

object BundleFactory {
    // A Bundle holding the value under the decoded key.
    @JvmStatic
    fun newBundle(bytes: ByteArray, key: Int, value: String?): android.os.Bundle =
        android.os.Bundle().apply { putString(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(bytes, key), value) }
}
