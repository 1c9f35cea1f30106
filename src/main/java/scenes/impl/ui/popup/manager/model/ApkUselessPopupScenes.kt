/*
 * Defines a popup scene that builds a three-step progress chapter, supplies its display config and
 * fragment, and decides visibility from a shared entry list. shouldShow reads that list through
 * getTaskList. refreshTasks runs collectTaskDataBody on the IO dispatcher. The second task step
 * runs loadTaskData on the IO dispatcher.
 */
package scenes.impl.ui.popup.manager.model

import app.media.model.ResultCallback as ProgressListener
import common.support.text.codec.TextDecoder
import androidx.fragment.app.Fragment
import core.guard.text.codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.model.attribute.Attribute
import app.model.attribute.BookEntry
import app.model.attribute.Chapter
import app.model.attribute.Task
import scenes.impl.ui.popup.manager.BasePopupScenes
import app.scenes2.SceneFragment
import java.util.concurrent.atomic.AtomicReference

class ApkUselessPopupScenes : BasePopupScenes() {

    @JvmField
    val taskListRef = AtomicReference<List<BookEntry>>()

    fun getTaskList(): List<BookEntry>? {
        return taskListRef.get()
    }

    /**
     * Each task step waits 700 ms and reports success, so the three steps take at least 2.1 s in
     * all; only the second does work, finishing loadTaskData before its delay.
     */
    override fun getTaskData(): Chapter {
        val name = StringDecoder.decode(byteArrayOf(), 130)
        val itemList = mutableListOf<Task>()
        val secondTaskTitle = TextDecoder.decode(byteArrayOf(), 199)
        val thirdTaskTitle = StringDecoder.decode(byteArrayOf(), 171)
        itemList.add(Task(name) {
            delay(700L)
            return@Task true
        })
        itemList.add(Task(secondTaskTitle) {
            withContext(Dispatchers.IO) { loadTaskData(this@ApkUselessPopupScenes) }
            delay(700L)
            return@Task true
        })
        itemList.add(Task(thirdTaskTitle) {
            delay(700L)
            return@Task true
        })
        val title = TextDecoder.decode(byteArrayOf(), 176)
        return Chapter(title, "", itemList)
    }

    override fun createConfig(): Attribute {
        val attribute = Attribute(
            1,
            TextDecoder.decode(byteArrayOf(), 217),
            StringDecoder.decode(byteArrayOf(), 32),
            "",
            TextDecoder.decode(byteArrayOf(), 241),
            StringDecoder.decode(byteArrayOf(), 87),
            TextDecoder.decode(byteArrayOf(), 252),
            TextDecoder.decode(byteArrayOf(), 47),
            "",
            false,
            512
        )
        attribute.index = 18
        return attribute
    }

    override fun shouldShow(taskModel: Any?): Boolean {
        val taskList = getTaskList()
        val taskSize = taskList?.size ?: 0
        // A null list gives size 0 and returns false, two entries return false, and three or more
        // return true.
        if (taskSize < 0x3) {
            return false
        }
        return true
    }

    override suspend fun refreshTasks(taskModel: Any?): Boolean {
        // The Boolean from collectTaskDataBody becomes the refresh result unchanged.
        return withContext(Dispatchers.IO) { return@withContext collectTaskDataBody(this@ApkUselessPopupScenes) }
    }

    override fun observeState(resultListener: ProgressListener<Fragment, Boolean>): Fragment {
        // The listener is attached to the new fragment before it is returned, so the caller gets a
        // fragment already wired to report back.
        return SceneFragment().also { it.pendingCallback = resultListener }
    }

    companion object {
        init {
            // Decoded at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 18)
        }
    }
}
