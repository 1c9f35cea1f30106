package app.lottie.animation

import java.util.ArrayList

class ItemHolder<T>(
    private val source: ItemSource<T>,
) {
    private val items = ArrayList<T>()

    interface ItemSource<T> {
        fun loadItems(): List<T>
        fun size(): Int
        fun select(position: Int)
        fun reset()
    }

}
