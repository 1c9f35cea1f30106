package ad.common.util.collections.arrays.iteration

/** Array helpers: an array seen as an Iterable, for for-loops over reflected arrays. */
object ArrayHelper {
    @JvmStatic
    fun <T> iterableOf(array: Array<out T>): Iterable<T> = array.asIterable()
}
