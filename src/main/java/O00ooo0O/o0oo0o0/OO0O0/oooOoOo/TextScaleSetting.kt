package O00ooo0O.o0oo0o0.OO0O0.oooOoOo

import androidx.lifecycle.MutableLiveData

/**
 * The app's text-scale setting: three levels (small, medium, large), each with its scale factor;
 * [scale] holds the scale in force, which text views observe.
 */
class TextScaleSetting private constructor() {

    private val scales = floatArrayOf(0.875f, 1.0f, 1.125f)

    val scale = MutableLiveData(scales[1])

    /** The level (0..2) of the scale in force. */
    fun level(): Int = scales.indexOfFirst { it == scale.value }.coerceAtLeast(0)

    /** The scale factor of a level; out-of-range levels are clamped. */
    fun scaleOf(level: Int): Float = scales[level.coerceIn(0, scales.size - 1)]

    companion object {
        private val shared by lazy { TextScaleSetting() }

        @JvmStatic
        fun getInstance(): TextScaleSetting = shared
    }
}
