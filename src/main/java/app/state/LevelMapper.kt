/*
 * Maps levels 1, 2 and 3 to scales 1.0, 1.2 and 1.3; any other level yields 1.2.
 */
package app.state

import androidx.arch.core.util.Function

class LevelMapper<I, O>(private val factory: LevelState.LevelLiveDataFactory) : Function<Int, Float> {
    override fun apply(t: Int): Float {
        return when (t) {
            1 -> 1.0f
            2 -> 1.2f
            3 -> 1.3f
            else -> 1.2f
        }
    }
}
