/*
 * Process-wide defaults: a mutable enabled flag, initially false, and an empty String array.
 */
package app.lottie.animation

object AppDefaults {
    var enabled: Boolean = false
    val EMPTY_STRINGS = arrayOf<String>()

}
