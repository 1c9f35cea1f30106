/*
 * Holds the lottery state and its prize entries, whose count and limit the award adapter compares
 * to choose colours and button states. Both toString overrides join decoded labels with field
 * values and hand the builder to BuilderDecoder.finish for the final text.
 */
package app.lottery.module.action.ui.model

import app.base.format.crypt.BuilderDecoder
import app.base.text.crypt.decode.TextDecoder
import shield.runtime.text.codec.StringDecoder

/**
 * timestamp takes the time of construction, and copy keeps that value unless a new one is passed.
 */
data class LotteryInfo(
    var enabled: Boolean = true, // 是否开启抽奖
    var current: Int = 30, // 剩余抽奖次
    var total: Int = 30, //总抽奖次数
    var timestamp: Long = System.currentTimeMillis(),
    var items: List<PrizeItem>,
) {
    override fun toString(): String {
        // items goes last and is rendered through the list's toString, which calls
        // PrizeItem.toString on each entry.
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 210)).append(enabled)
            .append(StringDecoder.decode(byteArrayOf(), 241)).append(current)
            .append(TextDecoder.decode(byteArrayOf(), 30)).append(total)
            .append(TextDecoder.decode(byteArrayOf(), 109)).append(timestamp)
            .append(StringDecoder.decode(byteArrayOf(), 71))
            .append(items)
        return BuilderDecoder.finish(byteArrayOf(62), 23, builder)
    }

    data class PrizeItem(
        var type: Int, // 1--小红包，2--大红包
        var current: Int, // 小红包兑换次数
        var total: Int, // 小红包限制兑换次数
        var available: Boolean // 是否可兑换
    ) {
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 133))
                .append(type)
                .append(TextDecoder.decode(byteArrayOf(), 243)).append(current)
                .append(StringDecoder.decode(byteArrayOf(), 196)).append(total)
                .append(TextDecoder.decode(byteArrayOf(), 171)).append(available)
            return BuilderDecoder.finish(byteArrayOf(-64), 233, builder)
        }
    }
}
