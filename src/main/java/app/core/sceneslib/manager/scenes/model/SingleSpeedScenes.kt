/*
 * Provides a BaseScanGuide subclass by overriding its hooks for a dialog Envelope, a MenuItem
 * record, an icon, excluded ids and a PageGroup of steps. Each hook only builds and returns a
 * value, and the base class decides when to call them. Every step body only suspends and then
 * reports true, so running the three steps one after another takes about 2.1 seconds (3 × 700 ms).
 */
package app.core.sceneslib.manager.scenes.model

import app.binding2.DrawableIds
import app.config.url.Dimensions
import app.config.url.Envelope
import app.core.sceneslib.data.GuideType
import app.config.url.MenuItem
import app.config.url.PageGroup
import app.config.url.StepConfig
import app.cleaner.dialog.BaseScanGuide
import kotlinx.coroutines.delay

class SingleSpeedScenes : BaseScanGuide() {

    override fun createDialogConfig(): Envelope {
        return Envelope(
            "",
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 184),
            null,
            Dimensions(0, 35),
            null
        )
    }

    override fun createRecord(): MenuItem {
        // The first argument, 26, is the same number that getExcludedIds appends.
        return MenuItem(
            26,
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 229),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 212),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 231),
            "",
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 124),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 38),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 223),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 83),
            null,
            0L,
            GuideType.DEFAULT,
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 78),
            false,
            true,
            9728
        )
    }

    override fun getIconRes(): Int {
        return DrawableIds.ic__signaloptimization_function
    }

    override fun getExcludedIds(): MutableList<Int> {
        // 直接在父类返回的列表上追加
        val list = super.getExcludedIds()
        // Duplicates are not checked, so if the parent list already holds 26 or 4, that number
        // appears twice.
        list.addAll(listOf(26, 4))
        return list
    }

    override fun getTaskData(): PageGroup {
        // 三个步骤，每步延时 700 毫秒后返回 true
        return PageGroup(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 212),
            "",
            arrayListOf(
                StepConfig(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 131)) {
                    // Cancelling the coroutine ends this step with CancellationException instead
                    // of returning true, because delay can be cancelled.
                    delay(700)
                    true
                },
                StepConfig(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 197)) {
                    delay(700)
                    true
                },
                StepConfig(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 59)) {
                    delay(700)
                    true
                }
            )
        )
    }

}
