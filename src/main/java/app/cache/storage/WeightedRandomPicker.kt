/*
 * Picks values at random, with odds proportional to their weights. add stores a positive weight on
 * the item and adds it to a running total. pickItem draws a number below that total and walks the
 * items from last to first, subtracting weights until one covers the number.
 */
package app.cache.storage

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0 as SdkStringDecoder
import android.content.res.Resources
import app.strings.builder.base.StringTableDecoder
import app.strings.codec.base.primary.StringDecoder
import java.util.Random

/**
 * 加权随机选择器
 */
class WeightedRandomPicker<T> {
    /**
     * Seeded with the current time on first use.
     */
    private val random by lazy { Random(System.currentTimeMillis()) }
    /**
     * Sum of the weights accepted by add, and the bound for each draw.
     */
    var totalWeight = 0
    val items = ArrayList<WeightedItem<T>>(8)

    /**
     * 随机选择一个项目
     * @return 选中的项目
     */
    fun pick(): T = pickItem().value

    /**
     * 随机选择一个项目项
     * @return 选中的项目项
     */
    fun pickItem(): WeightedItem<T> {
        // No item can be picked from an empty list, so this throws Resources.NotFoundException.
        if (items.isEmpty()) throw Resources.NotFoundException(StringDecoder.decode(byteArrayOf(), 251))
        var num = random.nextInt(totalWeight)
        for (index in items.indices.reversed()) {
            // With A weight 2 added before B weight 3, the total is 5. Draws 0 to 2 return B;
            // draws 3 and 4 drop to 0 and 1 and return A, giving odds of 3/5 and 2/5.
            if (num < items[index].weight) return items[index]
            num -= items[index].weight
        }
        // Reached only when the item weights no longer add up to totalWeight, for example after an
        // item's weight changed outside add.
        return items.last()
    }

    /**
     * 添加带权重的项目
     * @param item 项目
     * @param weight 权重
     * @return 当前选择器
     */
    fun add(item: WeightedItem<T>, weight: Int): WeightedRandomPicker<T> {
        // A zero or negative weight leaves the picker unchanged and drops the item.
        if (weight <= 0) return this
        item.weight = weight
        totalWeight += weight
        items.add(item)
        return this
    }

    /**
     * 加权项目
     */
    class WeightedItem<T>(val value: T) {
        /**
         * Equality uses only the value, so two items with the same value can both be added, and
         * each counts toward the total.
         */
        var weight = 0

        /**
         * 比较两个加权项是否相等
         */
        override fun equals(other: Any?): Boolean = this === other ||
                other is WeightedItem<*> && value == other.value

        /**
         * 获取哈希码
         */
        override fun hashCode(): Int = value.hashCode()

        /**
         * 转换为字符串
         */
        override fun toString(): String = StringTableDecoder.complete(
            byteArrayOf(), 136,
            StringBuilder().append(SdkStringDecoder.o0OoOOoO(byteArrayOf(), 129)).append(value)
        )
    }
}
