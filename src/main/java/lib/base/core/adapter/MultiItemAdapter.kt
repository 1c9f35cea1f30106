package lib.base.core.adapter

import com.drakeet.multitype.MultiTypeAdapter

/** A MultiType list adapter whose new items are shown as soon as they are set. */
class MultiItemAdapter : MultiTypeAdapter() {
    override var items: List<Any>
        get() = super.items
        set(value) {
            super.items = value
            notifyDataSetChanged()
        }
}
