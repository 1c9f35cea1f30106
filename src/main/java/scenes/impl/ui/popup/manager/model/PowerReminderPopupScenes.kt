/*
 * Supplies a battery-drain reminder popup to the shared popup base class: its fragment, display
 * config, ordered task list and a check on recent drain. refreshTasks counts drain records from
 * the page store over the last 30 minutes. Only when the count reaches 10 does it store that count
 * in the attribute and empty the store, returning true. The database and its DAO are created
 * lazily on first use.
 */
package scenes.impl.ui.popup.manager.model

import app.cache.AppDatabase
import app.battery.BatteryMonitor
import app.crash.ProcessUtils
import app.media.model.JunkListener
import app.media.model.ResultCallback as ProgressListener
import app.base.core.common.di.holder.AppComponentHolder
import common.text.codec.strings.StringDecoder
import androidx.fragment.app.Fragment
import app.log.Log2
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import scenes.R
import app.model.attribute.Attribute
import app.model.attribute.Chapter
import app.model.attribute.PageDao
import app.model.attribute.Task
import scenes.impl.ui.popup.manager.BasePopupScenes
import app.scenes.battery.AudioFragment as SceneFragment
import util.security.text.strings.StringCipher

class PowerReminderPopupScenes : BasePopupScenes() {
    private val database: AppDatabase by lazy {
        val application = AppComponentHolder.baseAppComponent.application
        // Locking on the companion stops two threads from each building a database when both find
        // instance null; later calls reuse the stored instance.
        synchronized(AppDatabase.Companion) {
            if (AppDatabase.instance == null) {
                AppDatabase.instance = AppDatabase.getInstance(application)
            }
            AppDatabase.instance!!
        }
    }
    private val repository: PageDao by lazy {
        database.getDao()
    }


    class BooleanCallbackAdapter<T, O, P>(
        private val listener: ProgressListener<Fragment, Boolean>
    ) : JunkListener<T, O, P> {
        /**
         * Only the first two values are forwarded and the third is dropped; a first value that is
         * not a Fragment, or a second that is not a Boolean, throws ClassCastException.
         */
        override fun onUpdate(p1: T, p2: O, p3: P) {
            listener.onResult(p1 as Fragment, p2 as Boolean)
        }
    }

    override fun observeState(listener: ProgressListener<Fragment, Boolean>): Fragment {
        return SceneFragment.create(BooleanCallbackAdapter(listener))
    }

    override fun createConfig(): Attribute = Attribute(
        8,
        StringCipher.decrypt(byteArrayOf(), 141),
        StringCipher.decrypt(byteArrayOf(), 217),
        "",
        StringDecoder.decode(byteArrayOf(), 246),
        StringDecoder.decode(byteArrayOf(), 84),
        StringDecoder.decode(byteArrayOf(), 47),
        StringCipher.decrypt(byteArrayOf(), 252),
        StringCipher.decrypt(byteArrayOf(), 203)
    ).apply {
        index = 23
        status = ""
    }



    override fun getTaskData(): Chapter {
        // Tasks keep the order they are added in; every block reports success with true, and the
        // second and third each pause 700 ms first.
        val tasks = ArrayList<Task>()
        tasks.add(
            Task(StringCipher.decrypt(byteArrayOf(), 173)) {
                repository.clearAllPages()
                true
            }
        )
        tasks.add(
            Task(StringCipher.decrypt(byteArrayOf(), 115)) {
                ProcessUtils.killBackgroundApps()
                delay(700L)
                true
            }
        )
        tasks.add(
            Task(StringDecoder.decode(byteArrayOf(), 133)) {
                delay(700L)
                true
            }
        )
        return Chapter(StringDecoder.decode(byteArrayOf(), 198), "", tasks)
    }

    /**
     * The popup type is the drawable resource id itself.
     */
    override fun getPopupType(): Int = R.drawable.news_tp__pop_danliangxj

    override suspend fun refreshTasks(data: Any?): Boolean {
        var batteryState = BatteryMonitor.currentState.level
        var now = System.currentTimeMillis()
        // look back over the last 30 minutes
        var startTime = now - 30 * 60 * 1000L

        // The count query runs on the Default dispatcher, off the caller's thread.
        val remainingTime = withContext(Dispatchers.Default) {
            repository.countBatteryDrain(startTime, now, batteryState)
        }

        Log2.logWarn(StringCipher.decrypt(byteArrayOf(), 120), StringDecoder.decode(byteArrayOf(), 236) + remainingTime)

        // Example: a count of 9 returns false and leaves the attribute and the stored pages as
        // they were; a count of 12 sets value to "12", clears every page and returns true.
        if (remainingTime < 10) return false

        getAttribute().value = remainingTime.toString()
        repository.clearAllPages()
        return true
    }

}
