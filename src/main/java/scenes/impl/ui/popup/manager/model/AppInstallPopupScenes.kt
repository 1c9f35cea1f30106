package scenes.impl.ui.popup.manager.model

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import app.base.core.common.di.holder.AppComponentHolder
import app.crash.ProcessUtils
import app.media.model.ResultCallback
import app.model.attribute.Attribute
import app.model.attribute.Chapter
import app.model.attribute.Task
import app.scenes.preinstall.PreInstallFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import scenes.impl.ui.popup.manager.BasePopupScenes
import java.util.concurrent.atomic.AtomicReference

/**
 * Popup for a newly installed app ([refreshTasks] is given its package name): its page ([PreInstallFragment]) shows
 * the app's icon and name; once confirmed it runs its steps. Its texts are not in the tree (they stay empty).
 */
class AppInstallPopupScenes : BasePopupScenes() {

    /** The installed app the popup is about. */
    class InstalledApp(val name: CharSequence, val icon: Drawable?)

    @JvmField
    val taskRef = AtomicReference<InstalledApp>()

    override fun createConfig(): Attribute = Attribute(1, "", "", "", "", "", "", "", "").apply {
        index = 20
        status = ""
    }

    override fun getTaskData(): Chapter = Chapter("", "", ArrayList<Task>().apply {
        add(Task("") { ProcessUtils.killBackgroundApps(); delay(700); true })
        add(Task("") { delay(700); true })
    })

    override suspend fun refreshTasks(data: Any?): Boolean {
        val pn = data as? String ?: return false
        if (pn.isEmpty()) return false
        return withContext(Dispatchers.IO) {
            val pm = AppComponentHolder.baseAppComponent.context().packageManager
            try {
                val info = pm.getApplicationInfo(pn, 0)
                taskRef.set(InstalledApp(pm.getApplicationLabel(info), pm.getApplicationIcon(info)))
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    override fun observeState(block: ResultCallback<Fragment, Boolean>): Fragment =
        PreInstallFragment().also { it.pendingCallback = block }
}
