package app.core.kit.ext.text.util

/** Text-to-number helpers. */
object ArrayUtils {
    /** The number [text] holds, or null when it holds none. */
    @JvmStatic
    fun parseFloatOrNull(text: String?): Float? = text?.trim()?.toFloatOrNull()

    /** [value] rounded to the nearest whole number. */
    @JvmStatic
    fun roundToInt(value: Float): Int = Math.round(value)
}
