package app.antivirus.scenes.tasks

import app.async.core.common.util.timing.CoroutineUtils
import app.binding2.DrawableIds
import app.config.url.Dimensions
import app.config.url.Envelope
import app.config.url.MenuItem
import app.config.url.PageGroup
import app.config.url.StepConfig
import app.cleaner.core.model.TextStyles
import app.cleaner.dialog.BaseScanGuide
import app.cleaner.dialog.FeatureFlags
import app.strings.codec.runtime.impl.TextDecoder
import guard.strings.runtime.decode.StringDecoder

class ShortVideoCleanTask : BaseScanGuide() {

    override fun getIconRes(): Int {
        return DrawableIds.ic_hortvideo_function
    }

    override fun createRecord(): MenuItem {
        return MenuItem(
            24,
            name = TextDecoder.decode(byteArrayOf(), 85),
            subtitle = TextDecoder.decode(byteArrayOf(), 179),
            date = TextDecoder.decode(byteArrayOf(), 139),
            fileName = "",
            cert = TextDecoder.decode(byteArrayOf(), 209),
            description = TextDecoder.decode(byteArrayOf(), 215),
            version = if (FeatureFlags.getInstance().isEnabled()) StringDecoder.decode(byteArrayOf(), 2) else formatSizeRange((409600L..716800L).random(), (400L..700L).random()),
            size = StringDecoder.decode(byteArrayOf(), 18),
            history = TextStyles.DEFAULT,
            arrowColor = TextDecoder.decode(byteArrayOf(), 205)
        )
    }

    override fun getDialogConfig(): PageGroup {
        // Each stage waits 700 ms before reporting success
        val stages = arrayListOf(
            StepConfig(
                label = StringDecoder.decode(byteArrayOf(), 236),
                action = {
                    CoroutineUtils.delay(700L)
                    true
                }
            ),
            StepConfig(
                label = StringDecoder.decode(byteArrayOf(), 200),
                action = {
                    CoroutineUtils.delay(700L)
                    true
                }
            ),
            StepConfig(
                label = StringDecoder.decode(byteArrayOf(), 198),
                action = {
                    CoroutineUtils.delay(700L)
                    true
                }
            )
        )
        getResultSummary().update(
            if (FeatureFlags.getInstance().isEnabled()) {
                TextDecoder.decode(byteArrayOf(), 15)
            } else {
                formatSizeRange(0L, (400L..700L).random())
            }
        )
        return PageGroup(
            title = StringDecoder.decode(byteArrayOf(), 116),
            okText = "",
            stages = stages
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(listOf(24, 1, 10, 8, 16))
        return list
    }

    override fun createDialogConfig(): Envelope {
        return Envelope(
            title = "",
            content = StringDecoder.decode(byteArrayOf(), 190),
            extra = null,
            primaryWeight = Dimensions(0, 100),
            secondaryWeight = Dimensions(100, 151)
        )
    }

    override fun needsConfirm(): Boolean = true
}
