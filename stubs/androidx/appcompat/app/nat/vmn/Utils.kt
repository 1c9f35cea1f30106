// Stand-in for the native engine bridge's Utils (its native library can't be had): keeps the debug switch it is given.
package androidx.appcompat.app.nat.vmn

object Utils {
    @Volatile
    var level: Int = 0
        private set

    @JvmStatic
    fun setDB(value: Int) {
        level = value
    }
}
