package app.shared.data.holder

import app.cache.storage.WeightedRandomPicker

/** Hands out one of its values at random, by their weights. */
class ValueHolder {
    val picker = WeightedRandomPicker<Any>()

    fun current(): Any = picker.pick()
}
