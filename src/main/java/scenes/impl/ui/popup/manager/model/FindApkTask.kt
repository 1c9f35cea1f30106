/*
 * Picks a random count from 1 to 10, builds a message around it through DecodedAppender, and
 * stores that message, with the count highlighted in a parsed color, as the unit of the popup
 * scope's attribute.
 */
package scenes.impl.ui.popup.manager.model

import android.graphics.Color
import app.common.text.NameValue
import app.reader.library.StringDecoder
import app.reader.text.append.DecodedAppender
import secure.strings.codec.text.TextDecoder

/**
 * 查找APK任务类。
 *
 * 任务执行时随机生成文件数量（1 到 10），将其拼入提示文本并高亮显示，
 * 然后写入所属弹窗场景的属性中。
 */
class FindApkTask(private val scope: AppRemovePopupScenes) {

    fun invoke(): Boolean {
        // The range is inclusive, so the result is 1 through 10, and it is kept as a string
        // because the appender and highlight both take it as text.
        val count = (1..10).random().toString()
        val builder = StringBuilder()
        DecodedAppender.appendString(byteArrayOf(), 201, builder, count)
        val message = DecodedAppender.appendAndBuild(byteArrayOf(), 225, builder)
        scope.getAttribute().unit = NameValue.highlight(
            message,
            arrayOf(count),
            Color.parseColor(TextDecoder.decode(byteArrayOf(), 137))
        )
        return true
    }

}
