package app.base.ui

/** The default inset of a routed popup window on each side (none: the page fills the window it is given). */
object Dimens {
    fun margin(): Int = 0

    fun defaultSize(): Int = margin()

    fun defaultInset(): Int = margin()
}
