package app.shared.core.util.collection.map

/** Map builder for event parameters. */
object ArrayUtils {
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}
