/*
 * Base class for beans that carry a millisecond timestamp. It defaults to the creation time and
 * refresh() can reset it to the current time.
 */
package app.net.json

/**
 * 用于标记自刷新Bean
 *
 */
open class Timestamped @JvmOverloads constructor(timeMillis: Long = System.currentTimeMillis()) {
    /**
     * 时间戳
     */
    @JvmField
    var timeMillis: Long = 0

    /**
     * 刷新时间戳为当前时间
     */
    open fun refresh() {
        timeMillis = System.currentTimeMillis()
    }

    init {
        this.timeMillis = timeMillis
    }
}
