/*
 * A popup scene that supplies its layout, a result-reporting fragment, a chapter of tasks and a
 * config attribute. observeState creates the fragment, and its callback stores the third delivered
 * value in type before passing the first two to the caller's callback. getTaskData builds a
 * chapter from getSmartTasks and reads type when it does so, so it reflects the last callback
 * received. Each task action returns true after a 700 ms delay.
 */
package scenes.impl.ui.popup.manager.model

import app.crash.ProcessUtils
import app.media.model.ResultCallback as BiCallback
import app.common.text.codec.impl.StringCodec
import com.support.lang.util.internal.helper.ArrayUtils
import androidx.fragment.app.Fragment
import lib.text.codec.util.StringDecoder
import scenes.R
import app.model.attribute.Attribute
import app.model.attribute.Chapter
import app.model.attribute.Task
import scenes.impl.ui.popup.manager.BasePopupScenes
import app.scenes.battery.AudioFragment as SceneFragment

class BatteryLevelPopupScenes : BasePopupScenes() {

    // Set from the third value delivered to the observer in observeState
    var type = 1
        private set

    override fun getPopupType(): Int = R.layout.news_tp__pop_danliangxj

    /**
     * The fragment is returned to the caller; type is updated before block runs, so code reacting
     * to block sees the new value.
     */
    override fun observeState(block: BiCallback<Fragment, Boolean>): Fragment {
        return SceneFragment.create { resp, checked, type ->
            this.type = type
            block.onResult(resp, checked)
        }
    }

    override fun getTaskData(): Chapter {
        val taskList = mutableListOf<Task>()
        if (type == 2) {
            taskList.addAll(getSmartTasks())
        } else {
            taskList.addAll(getSmartTasks())
        }
        return Chapter(StringDecoder.decode(byteArrayOf(), 106), "", taskList)
    }

    /**
     * Each call builds a new list holding two tasks in a fixed order; only the first one calls
     * ProcessUtils.killBackgroundApps before its delay.
     */
    fun getSmartTasks(): List<Task> {
        val tasks = mutableListOf<Task>()

        tasks.add(Task(StringCodec.decode(byteArrayOf(), 16)) {
            ProcessUtils.killBackgroundApps()
            ArrayUtils.delay(700L)
            true
        })

        tasks.add(Task(StringCodec.decode(byteArrayOf(), 128)) {
            ArrayUtils.delay(700L)
            true
        })

        return tasks
    }

    /**
     * The constructor takes fixed arguments; index and status are then set on the new object
     * before it is returned.
     */
    override fun createConfig(): Attribute {
        val item = Attribute(
            5,
            StringCodec.decode(byteArrayOf(), 205),
            StringCodec.decode(byteArrayOf(), 71),
            "",
            StringCodec.decode(byteArrayOf(), 174),
            StringDecoder.decode(byteArrayOf(), 48),
            StringCodec.decode(byteArrayOf(), 64),
            StringCodec.decode(byteArrayOf(), 75),
            StringCodec.decode(byteArrayOf(), 76),
            false,
            512
        )
        item.index = 17
        item.status = ""
        return item
    }

}
