/*
 * A shared no-argument () -> Unit object whose invoke does nothing.
 */
package app.lottie.animation

object UnitSupplier : () -> Unit {
    override fun invoke() {}
}
