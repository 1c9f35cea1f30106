// Stand-in for the native engine bridge ANat (its native library can't be had): keeps the debug switch it is given.
package androidx.appcompat.app.nat.vm

object ANat {
    @Volatile
    var level: Int = 0
        private set

    @JvmStatic
    fun setDebug(value: Int) {
        level = value
    }
}
