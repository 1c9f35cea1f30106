/*
 * Carries a loaded bitmap with its key, a timestamp, two mutable flags for preload and
 * memory-cache state, and an optional Snapshot that pairs a disk-cache flag with a possibly absent
 * bitmap. Equality and hashing in both classes cover every constructor property, so the snapshot
 * takes part in the outer result's equality.
 */
package app.imageload.result

import android.graphics.Bitmap

class BitmapResult(
    val bitmap: Bitmap,
    val key: String,
    val timestamp: Long,
    var isPreloaded: Boolean = false,
    var isMemoryCached: Boolean = false,
    public var snapshot: Snapshot? = null,
) {
    /**
     * Does the same as assigning the snapshot property. Passing null clears it, and the snapshot
     * term in hashCode then adds 0.
     */
    public fun setResult(snapshot: Snapshot?) {
        this.snapshot = snapshot
    }

    /**
     * The bitmap is nullable, so a snapshot can record whether the disk cache was used without
     * holding an image.
     */
    class Snapshot(val isDiskCache: Boolean, val bitmap: Bitmap?) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Snapshot) return false

            if (isDiskCache != other.isDiskCache) return false
            if (bitmap != other.bitmap) return false

            return true
        }

        override fun hashCode(): Int {
            // The flag seeds the hash as 1 or 0. For example, Snapshot(true, null) gives 31 * 1 +
            // 0 = 31, and Snapshot(false, null) gives 0.
            var result = if (isDiskCache) 1 else 0
            result = 31 * result + (bitmap?.hashCode() ?: 0)
            return result
        }

        // Field labels are stored encoded and decoded at runtime.
        override fun toString(): String {
            val builder = StringBuilder()
                .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 196)).append(isDiskCache)
                .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 184)).append(bitmap)
            return oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.ooO0o0o(byteArrayOf(), 98, builder)
        }
    }

    /**
     * All six properties must match, including the mutable flags and the snapshot, so two results
     * for the same key stop being equal once only one of them is marked preloaded or cached.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapResult) return false

        if (bitmap != other.bitmap) return false
        if (key != other.key) return false
        if (timestamp != other.timestamp) return false
        if (isPreloaded != other.isPreloaded) return false
        if (isMemoryCached != other.isMemoryCached) return false
        if (snapshot != other.snapshot) return false

        return true
    }

    /**
     * The hash includes the mutable flags and the snapshot, so changing any of them after the
     * object is stored in a hashed set or map changes its hash code.
     */
    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        result = 31 * result + key.hashCode()
        // Long.hashCode folds the high and low 32 bits together, and the running sum multiplied by
        // 31 wraps on Int overflow without error.
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (if (isPreloaded) 1 else 0)
        result = 31 * result + (if (isMemoryCached) 1 else 0)
        result = 31 * result + (snapshot?.hashCode() ?: 0)
        return result
    }

    // Field labels are stored encoded and decoded at runtime.
    override fun toString(): String {
        val builder = StringBuilder()
            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 179)).append(bitmap)
            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 230)).append(key)
            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 51)).append(timestamp)
            .append(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 100)).append(isPreloaded)
            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 227)).append(isMemoryCached)
            .append(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 13)).append(snapshot)
        return oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0O0oooo(byteArrayOf(18), 59, builder)
    }
}
