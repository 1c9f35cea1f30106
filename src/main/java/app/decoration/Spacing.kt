package app.decoration

/** How far apart list items stand. */
sealed class Spacing {
    abstract fun pixels(): Int

    /** The same gap, in pixels, after every item. */
    class Fixed(val size: Int) : Spacing() {
        override fun pixels(): Int = size
    }
}
