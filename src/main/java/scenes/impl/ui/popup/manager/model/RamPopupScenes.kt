/*
 * Defines a popup scene that supplies BasePopupScenes with a configuration, a layout and a
 * three-step task list. The first task calls ProcessUtils.killBackgroundApps and writes the
 * returned count, plus a decoded suffix, into the attribute's unit before it waits. The other two
 * tasks only wait. Each task suspends for 700 ms and returns true.
 */
package scenes.impl.ui.popup.manager.model

import app.crash.ProcessUtils
import app.reader.library.StringDecoder
import app.reader.text.append.DecodedAppender
import kotlinx.coroutines.delay
import scenes.R
import app.model.attribute.Attribute
import app.model.attribute.Chapter
import app.model.attribute.Task
import scenes.impl.ui.popup.manager.BasePopupScenes
import secure.strings.codec.text.TextDecoder

class RamPopupScenes : BasePopupScenes() {

    override fun createConfig(): Attribute {
        val attribute = Attribute(
            1,
            StringDecoder.decode(byteArrayOf(), 44),
            TextDecoder.decode(byteArrayOf(), 21),
            "",
            TextDecoder.decode(byteArrayOf(), 187),
            StringDecoder.decode(byteArrayOf(), 61),
            StringDecoder.decode(byteArrayOf(), 238),
            TextDecoder.decode(byteArrayOf(), 243),
            "",
            false,
            512
        )
        attribute.index = 5
        return attribute
    }

    override fun getPopupType(): Int = R.layout.news_tp_pop_sjncbz

    override fun getTaskData(): Chapter {
        val tasks = mutableListOf<Task>()

        tasks.add(Task(
            TextDecoder.decode(byteArrayOf(), 105),
            {
                // The returned count is appended as an integer ahead of the decoded suffix to form
                // the unit text.
                val count = ProcessUtils.killBackgroundApps()
                val builder = StringBuilder()
                DecodedAppender.appendInt(byteArrayOf(), 176, builder, count)
                // The unit is written before the delay, so the new text is already set while this
                // step pauses.
                getAttribute().unit = builder.append(StringDecoder.decode(byteArrayOf(), 150)).toString()
                // Calling delay requires this lambda to run in a coroutine, and the 700 ms pause
                // matches the two later steps.
                delay(700)
                true
            }
        ))

        // 仅等待，用于展示处理进度
        tasks.add(Task(
            TextDecoder.decode(byteArrayOf(), 9),
            {
                delay(700)
                true
            }
        ))

        // Like the step before it, this step only pauses for 700 ms and then reports success.
        tasks.add(Task(
            TextDecoder.decode(byteArrayOf(), 207),
            {
                delay(700)
                true
            }
        ))

        // Wraps the three tasks, in the order they were added, with a decoded title and an empty
        // second field.
        return Chapter(StringDecoder.decode(byteArrayOf(), 231), "", tasks)
    }
}
