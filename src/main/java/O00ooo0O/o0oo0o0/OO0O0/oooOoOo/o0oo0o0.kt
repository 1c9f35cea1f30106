package O00ooo0O.o0oo0o0.OO0O0.oooOoOo

import androidx.lifecycle.MutableLiveData

/**
 * The app's text-scale setting: three levels (small, medium, large), each with its scale factor;
 * [oOOOoOo0_4] holds the scale in force, which text views observe.
 */
class o0oo0o0 private constructor() {

    private val scales = floatArrayOf(0.875f, 1.0f, 1.125f)

    val oOOOoOo0_4 = MutableLiveData(scales[1])

    /** The level (0..2) of the scale in force. */
    fun oOOOoOo0(): Int = scales.indexOfFirst { it == oOOOoOo0_4.value }.coerceAtLeast(0)

    /** The scale factor of a level; out-of-range levels are clamped. */
    fun oO0oOo0O(level: Int): Float = scales[level.coerceIn(0, scales.size - 1)]

    companion object {
        private val shared by lazy { O00ooo0O.o0oo0o0.OO0O0.oooOoOo.o0oo0o0() }

        @JvmStatic
        fun o0oo0o0(): o0oo0o0 = shared
    }
}
