/*
 * Defines one cleaning guide on top of BaseScanGuide: its step list, dialog and record settings,
 * icon, and what happens when its step is shown. getTaskData fills the shared tasks list with
 * three timed steps and wraps them in a PageGroup. createRecord stores the constructor's
 * finishCallback in the MenuItem. showStep reads the callback back through getRecord, runs it if
 * present, then closes the activity.
 */
package app.antivirus.scenes.tasks

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding2.DrawableIds
import app.config.url.CardHost
import app.cleaner.dialog.BaseScanGuide
import app.config.url.Dimensions
import app.config.url.Envelope
import app.config.url.MenuItem
import app.config.url.PageGroup
import app.config.url.StepConfig
import kotlinx.coroutines.delay

/**
 * @Description 微信清理
 */
class WechatCacheCleanScenes(private val finishCallback: (() -> Unit)?) : BaseScanGuide() {

    /**
     * getTaskData only adds its steps while this list is empty, so repeated calls return the same
     * three steps without duplicates. Steps added from outside beforehand replace the defaults
     * entirely.
     */
    var tasks: MutableList<StepConfig> = mutableListOf()

    override fun getTaskData(): PageGroup {
        if (tasks.isEmpty()) {
            // Each step's block waits 700 ms and then returns true, so the three steps take about
            // 2.1 s in total.
            tasks.add(StepConfig(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 36)){
                delay(700)
                true
            })
            tasks.add(StepConfig(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 150)){
                delay(700)
                true
            })
            tasks.add(StepConfig(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 239)){
                delay(700)
                true
            })
        }
        return PageGroup(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 40), "", tasks)
    }

    override fun createDialogConfig(): Envelope {
        return Envelope(
            "",
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 155),
            null,
            Dimensions(0, 60),
            Dimensions(60, 114)
        )
    }

    override fun createRecord(): MenuItem =
        MenuItem(
            100,
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 128),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 90),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 87),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 16),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 80),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 27),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 158),
            "",
            finishCallback
        )

    override fun getIconRes(): Int = DrawableIds.ic_wechat_function

    override fun showStep(activity: FragmentActivity, content: ViewGroup, content2: CardHost) {
        // The safe call skips a null callback. It runs before finish(), while the activity is
        // still open.
        getRecord().finishCallback?.invoke()
        activity.finish()
    }

    override fun needsConfirm() = true

}
