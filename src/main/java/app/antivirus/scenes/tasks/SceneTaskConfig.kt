/*
 * Supplies a full-screen scan scene to the BaseScanGuide flow. getDialogConfig builds a PageGroup
 * of three StepConfig steps in list order, each a suspend lambda that returns true on completion.
 * createRecord describes the menu entry, button and result texts under id 27. The first step reads
 * memory info around closing background browser apps, and the other two only pause.
 */
package app.antivirus.scenes.tasks

import android.app.ActivityManager
import app.crash.ProcessUtils
import app.binding2.DrawableIds
import app.config.url.MenuItem
import app.config.url.PageGroup
import app.config.url.StepConfig
import app.cleaner.dialog.BaseScanGuide
import app.guard.text.codec.impl.TextDecoder
import kotlinx.coroutines.delay
import shield.text.codec.util.StringDecoder

class SceneTaskConfig : BaseScanGuide() {

    override fun getDialogConfig(): PageGroup {
        val steps = ArrayList<StepConfig>().apply {
            // Steps run in the order added, so the closing work finishes before the two timed
            // pauses.
            add(StepConfig(StringDecoder.decode(byteArrayOf(), 64), {
                // Memory state is read before and after closing background apps
                ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                ProcessUtils.closeBrowserAppsInBackground()
                ProcessUtils.getActivityManager().getMemoryInfo(ActivityManager.MemoryInfo())
                return@StepConfig true
            }))
            add(StepConfig(TextDecoder.decode(byteArrayOf(), 213), {
                // delay suspends rather than blocks the thread, so this lambda must run inside a
                // coroutine.
                delay(700L)
                return@StepConfig true
            }))
            add(StepConfig(StringDecoder.decode(byteArrayOf(), 234), {
                delay(700L)
                return@StepConfig true
            }))
        }

        return PageGroup(
            TextDecoder.decode(byteArrayOf(), 210),
            "",
            steps
        )
    }

    /**
     * Id 27 is also added to the exclusion list below.
     */
    override fun createRecord(): MenuItem = MenuItem(
        id = 27,
        title = TextDecoder.decode(byteArrayOf(), 46),
        description = TextDecoder.decode(byteArrayOf(), 22),
        buttonText = TextDecoder.decode(byteArrayOf(), 19),
        success = StringDecoder.decode(byteArrayOf(), 253),
        successDescription = TextDecoder.decode(byteArrayOf(), 95),
        successButtonText = TextDecoder.decode(byteArrayOf(), 57),
        screenTitle = TextDecoder.decode(byteArrayOf(), 179),
        resultTitle = TextDecoder.decode(byteArrayOf(), 179),
        isFullScreenScene = true
    )

    override fun getIconRes(): Int = DrawableIds.ic__mobilacceleration_function

    /**
     * Extends the inherited exclusions with this scene's own id 27, plus 12 and 26.
     */
    override fun getExcludedIds(): MutableList<Int> = super.getExcludedIds().apply {
        addAll(listOf(27, 12, 26))
    }

}
