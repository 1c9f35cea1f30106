/*
 * Sets up a network-acceleration scan scene by overriding hooks of BaseScanGuide: an icon, a menu
 * record, an exclusion list, three progress ranges and a three-step sequence. Every visible text
 * comes from decoder calls keyed by a number. Each step only suspends for 700 ms and then yields
 * true.
 */
package app.antivirus.scenes.tasks

import app.binding2.DrawableIds
import app.cleaner.dialog.BaseScanGuide
import app.config.url.Dimensions
import app.config.url.Envelope
import app.config.url.MenuItem
import app.config.url.PageGroup
import app.config.url.StepConfig
import app.strings.builder.codec.StringTableDecoder
import app.strings.primary.codec.impl.StringDecoder
import common.text.decoding.support.TextDecoder
import kotlinx.coroutines.delay

/**
 * 网络加速的对话配置
 */
class NetworkSpeedSceneConfig() : BaseScanGuide() {
    override fun getIconRes(): Int {
        return DrawableIds.ic_networkacceleration_function
    }

    override fun createRecord(): MenuItem {
        // Arguments are positional; the eighth one passes in a builder holding a decoded text
        // followed by a random whole number from 10 to 20 inclusive, so the record can differ on
        // each call, for example the text followed by 14.
        return MenuItem(
            4,
            StringDecoder.decode(byteArrayOf(), 127),
            TextDecoder.decode(byteArrayOf(), 107),
            TextDecoder.decode(byteArrayOf(), 36),
            "",
            TextDecoder.decode(byteArrayOf(), 49),
            StringDecoder.decode(byteArrayOf(), 75),
            StringTableDecoder.decodeAppend(
                byteArrayOf(),
                85,
                StringBuilder()
                    .append(TextDecoder.decode(byteArrayOf(), 190))
                    .append((10..20).random())
            ),
            TextDecoder.decode(byteArrayOf(), 65),
            null,
            0L,
            null,
            TextDecoder.decode(byteArrayOf(), 143),
            false,
            true
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // 在父类的排除列表上追加 4 和 9
        return super.getExcludedIds().apply {
            // addAll appends without checking for repeats, so if the parent list already holds 4
            // or 9 that id ends up in the list twice.
            addAll(listOf(4, 9))
        }
    }
    override fun createDialogConfig(): Envelope {
        // The three ranges are adjacent: each one starts where the previous one ends (40 and 120),
        // giving widths of 40, 80 and 31.
        return Envelope(
            "",
            TextDecoder.decode(byteArrayOf(), 124),
            Dimensions(0, 40),      // 调整进度显示范围到 0-40
            Dimensions(40, 120),    // 调整第二阶段进度显示范围为 40-120
            Dimensions(120, 151)    // 调整第三阶段进度显示范围为 120-151
        )
    }

    override fun getDialogConfig(): PageGroup {
        return PageGroup(
            StringDecoder.decode(byteArrayOf(), 9),
            "",
            mutableListOf<StepConfig>().apply {
                /* 步骤 1 */

                add(
                    StepConfig(StringDecoder.decode(byteArrayOf(), 237)) {
                        // delay suspends rather than blocking the thread, so this lambda can only
                        // run inside a coroutine.
                        delay(700)
                        // The lambda's last expression is its result, so this step always yields
                        // true.
                        true
                    }
                )

                /* 步骤 2 */

                add(
                    StepConfig(StringDecoder.decode(byteArrayOf(), 30)) {
                        delay(700)
                        true
                    }
                )


                /* 步骤 3 */
                add(
                    StepConfig( name = TextDecoder.decode(byteArrayOf(), 226)) {
                        // Uses the named argument name, but waits the same 700 ms as the other two
                        // steps.
                        delay(700)
                        true
                    }
                )
            }
        )
    }

}
