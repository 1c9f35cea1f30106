/*
 * Builds a low-battery popup. Construction turns the battery level into a remaining-time string,
 * createConfig puts that string into a colored value, and getTaskData supplies two timed steps.
 * The time is fixed when the object is built, so later level changes are not shown.
 */
package scenes.impl.ui.popup.manager.model

import app.battery.BatteryMonitor
import app.model.attribute.Attribute
import app.model.attribute.Chapter
import app.model.attribute.Task
import com.app.scenes.R
import lib.util.text.codec.StringDecoder
import com.common.text.encoding.impl.TextDecoder
import com.widget.ui.text.span.util.SpanBuilder
import com.app.scenes.impl.ui.popup.manager.BasePopupScenes
import com.support.lang.util.internal.helper.ArrayUtils
import android.graphics.Color
import java.util.concurrent.TimeUnit

class RechargeOutPopupScenes : BasePopupScenes() {

    //预计续航时间
    private val timeText: String
    /**
     * Scales a fixed 27 h 13 m span (97,980,000 ms) by the level as a percent. At level 50 this
     * rounds to 48,990,000 ms, which integer division turns into 816 minutes, or 13 hours and 36
     * minutes.
     */
    init {

        var totalBatteryMillis = TimeUnit.HOURS.toMillis(27L) + TimeUnit.MINUTES.toMillis(13L)
        var remainingTimeMillis = Math.round(totalBatteryMillis.toDouble() * BatteryMonitor.currentState.level / 100.0)
        var endTimeSeconds = remainingTimeMillis/1000 /60 // 转换为分钟


        // 计算小时和分钟
        val hours = endTimeSeconds / 60
        val minutes = endTimeSeconds % 60

        // 格式化输出（总是显示分钟）
        timeText = if (hours > 0) {
            "$hours${StringDecoder.decode(byteArrayOf(), 166)}$minutes"
        } else {
            "$minutes"
        }
    }
    override fun createConfig(): Attribute {
        return Attribute(
            type = 4,
            name = StringDecoder.decode(byteArrayOf(), 234),
            title = StringDecoder.decode(byteArrayOf(), 141),
            caption = "",
            hint = StringDecoder.decode(byteArrayOf(), 160),
            label = StringDecoder.decode(byteArrayOf(), 0),
            value = SpanBuilder.createColoredText("${StringDecoder.decode(byteArrayOf(), 19)}$timeText${'\u949f'}",
                arrayOf(
                    "${timeText}${'\u949f'}"),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 229)),
            ),
            unit = StringDecoder.decode(byteArrayOf(), 101),
            tooltip = ""
        ).apply { index = 14 }
    }


    override fun getTaskData(): Chapter {
        val listOf = mutableListOf<Task>()

        // Both steps wait through ArrayUtils.delay(700L) and then return true, and only this first
        // step also logs.
        listOf.add(
            Task(StringDecoder.decode(byteArrayOf(), 69)) {
                createLogger().log(TextDecoder.decode(byteArrayOf(), 68))
                ArrayUtils.delay(700L)
                true
            }
        )

        listOf.add(
            Task(TextDecoder.decode(byteArrayOf(), 50)) {
                ArrayUtils.delay(700L)
                true
            }
        )

        val list = Chapter(TextDecoder.decode(byteArrayOf(), 158), "", listOf)
        return list
    }

    override fun getLayoutId(): Int {
       return R.layout.news_tp_pop_power_out
    }
}
