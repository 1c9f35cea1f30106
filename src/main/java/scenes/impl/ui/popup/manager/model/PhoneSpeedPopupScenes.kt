/*
 * Supplies a popup scene's Attribute config, a Chapter of three tasks and its string resource id.
 * Only the first task does real work: it ends background apps through ProcessUtils and stores text
 * built around the returned count in attribute.unit. Each task then pauses 700 ms and returns
 * true.
 */
package scenes.impl.ui.popup.manager.model

import com.app.scenes.R
import app.model.attribute.Attribute
import app.model.attribute.Chapter
import app.model.attribute.Task
import com.app.scenes.impl.ui.popup.manager.BasePopupScenes
import com.common.strings.table.StringTableDecoder
import com.common.text.codec.core.StringDecoder
import app.crash.ProcessUtils
import kotlinx.coroutines.delay
import org.common.text.codec.TextDecoder

class PhoneSpeedPopupScenes : BasePopupScenes() {
    override fun createConfig(): Attribute = Attribute(
        1, StringDecoder.decode(byteArrayOf(), 23), StringDecoder.decode(byteArrayOf(), 51), "", TextDecoder.decode(byteArrayOf(), 135), StringDecoder.decode(byteArrayOf(), 144), TextDecoder.decode(byteArrayOf(), 1), TextDecoder.decode(byteArrayOf(), 54), ""
    ).apply {
        this.index = 7
    }

    override fun getTaskData(): Chapter {
        val launchTasks = ArrayList<Task>()
        launchTasks.add(Task(TextDecoder.decode(byteArrayOf(), 233)) {
            val killedApps = ProcessUtils.killBackgroundApps()
            // The unit text is a table-decoded string built from killedApps, followed by a second
            // decoded suffix. The result is written onto the shared attribute object.
            attribute.unit = StringBuilder().also { StringTableDecoder.appendDecoded(byteArrayOf(), 209, it, killedApps) }.append(StringDecoder.decode(byteArrayOf(), 238)).toString()
            delay(700)
            true
        })
        // This task and the next only wait and report success; they do no other work.
        launchTasks.add(Task(StringDecoder.decode(byteArrayOf(), 115)) {
            delay(700)
            true
        })
        launchTasks.add(Task(TextDecoder.decode(byteArrayOf(), 140)) {
            delay(700)
            true
        })
        return Chapter(StringDecoder.decode(byteArrayOf(), 60), "", launchTasks)
    }

    override fun getSceneId() = R.string.news_tp_pop_yxsdbm
}
