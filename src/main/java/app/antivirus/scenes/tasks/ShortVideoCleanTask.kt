/*
 * Supplies the BaseScanGuide hooks for one guide task: its icon, a MenuItem record, a three-step
 * PageGroup, an exclusion list and an Envelope. getDialogConfig writes a new title into the record
 * returned by getRecord, so a record must already exist when it runs. While FeatureFlags is
 * disabled, both titles come from formatSizeRange with randomly drawn numbers, so they change from
 * one call to the next.
 */
package app.antivirus.scenes.tasks

import app.async.core.tasks.util.timing.SuspendUtils as CoroutineUtils
import app.binding2.DrawableIds
import app.config.url.Dimensions
import app.config.url.Envelope
import app.config.url.MenuItem
import app.config.url.PageGroup
import app.config.url.StepConfig
import app.core.sceneslib.data.GuideType as TextStyles
import app.cleaner.dialog.BaseScanGuide
import app.cleaner.dialog.FeatureFlags
import app.strings.codec.runtime.impl.TextDecoder
import guard.strings.runtime.decode.StringDecoder

class ShortVideoCleanTask : BaseScanGuide() {

    override fun getIconRes(): Int {
        return DrawableIds.ic_hortvideo_function
    }

    override fun createRecord(): MenuItem {
        // The screenTitle is chosen when the record is built. With the flag enabled it is a
        // decoded string; otherwise formatSizeRange gets one random Long from 409600..716800 and
        // one from 400..700, both bounds inclusive, for example 512000 and 550.
        return MenuItem(
            24,
            title = TextDecoder.decode(byteArrayOf(), 85),
            description = TextDecoder.decode(byteArrayOf(), 179),
            buttonText = TextDecoder.decode(byteArrayOf(), 139),
            success = "",
            successDescription = TextDecoder.decode(byteArrayOf(), 209),
            successButtonText = TextDecoder.decode(byteArrayOf(), 215),
            screenTitle = if (FeatureFlags.getInstance().isEnabled()) StringDecoder.decode(byteArrayOf(), 2) else formatSizeRange((409600L..716800L).random(), (400L..700L).random()),
            resultTitle = StringDecoder.decode(byteArrayOf(), 18),
            guideType = TextStyles.DEFAULT,
            label = TextDecoder.decode(byteArrayOf(), 205)
        )
    }

    override fun getDialogConfig(): PageGroup {
        // Each stage waits 700 ms before reporting success
        val stages = arrayListOf(
            StepConfig(
                name = StringDecoder.decode(byteArrayOf(), 236),
                action = {
                    CoroutineUtils.delay(700L)
                    true
                }
            ),
            StepConfig(
                name = StringDecoder.decode(byteArrayOf(), 200),
                action = {
                    CoroutineUtils.delay(700L)
                    true
                }
            ),
            StepConfig(
                name = StringDecoder.decode(byteArrayOf(), 198),
                action = {
                    CoroutineUtils.delay(700L)
                    true
                }
            )
        )
        // Each call overwrites the stored record's title as a side effect. With the flag off, the
        // first argument is fixed at 0 and only the second is random, so repeated calls can give
        // different titles.
        getRecord().title = (
            if (FeatureFlags.getInstance().isEnabled()) {
                TextDecoder.decode(byteArrayOf(), 15)
            } else {
                formatSizeRange(0L, (400L..700L).random())
            }
        )
        return PageGroup(
            name = StringDecoder.decode(byteArrayOf(), 116),
            url = "",
            pages = stages
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The base list is extended, not replaced. addAll keeps duplicates, so an id the base list
        // already holds appears twice.
        val list = super.getExcludedIds()
        list.addAll(listOf(24, 1, 10, 8, 16))
        return list
    }

    override fun createDialogConfig(): Envelope {
        // head is null, and the body and tail Dimensions meet at 100.
        return Envelope(
            id = "",
            url = StringDecoder.decode(byteArrayOf(), 190),
            head = null,
            body = Dimensions(0, 100),
            tail = Dimensions(100, 151)
        )
    }

    override fun needsConfirm(): Boolean = true
}
