/*
 * Pairs an ItemSource, which loads, counts, selects and resets items, with an initially empty
 * mutable item list.
 */
package app.lottie.animation

import java.util.ArrayList

class ItemHolder<T>(
    val source: ItemSource<T>,
) {
    val items = ArrayList<T>()

    interface ItemSource<T> {
        fun loadItems(): List<T>
        fun size(): Int
        fun select(position: Int)
        fun reset()
    }

}
