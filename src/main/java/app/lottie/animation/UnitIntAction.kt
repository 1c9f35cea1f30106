/*
 * A shared (Int) -> Unit that ignores its argument; VolumeObserver uses it as the default
 * volumeListener.
 */
package app.lottie.animation

object UnitIntAction : (Int) -> Unit {
    override fun invoke(volume: Int) {}
}
