/*
 * Supplies the data for one scan guide by overriding hooks of BaseScanGuide: an icon, a MenuItem
 * record with id 22 whose highlight text is styled, a PageGroup of three timed steps, an Envelope
 * with a url and two adjacent ranges, and a list of excluded ids. The text is resolved through
 * StringCipher or StringDecoder each time a hook runs.
 */
package app.antivirus.scenes.tasks

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.binding2.DrawableIds
import app.cleaner.dialog.BaseScanGuide
import app.common.codec.strings.StringDecoder
import app.common.widget.span.SpanUtils
import app.config.url.Dimensions
import app.config.url.Envelope
import app.config.url.MenuItem
import app.config.url.PageGroup
import app.config.url.StepConfig
import app.core.sceneslib.data.GuideType as UrlType
import guard.core.strings.cipher.StringCipher
import kotlinx.coroutines.delay

/**
 * 节电场景
 */
class AwardDialog : BaseScanGuide() {

    override fun getIconRes(): Int {
        return DrawableIds.ic_saving_function
    }

    /**
     * The id 22 set here is the same id that getExcludedIds adds.
     */
    override fun createRecord(): MenuItem {
        return MenuItem(
            id = 22, title = StringCipher.decrypt(byteArrayOf(), 172),
            description = StringCipher.decrypt(byteArrayOf(), 81),
            buttonText = StringDecoder.decode(byteArrayOf(), 246),
            success = "",
            successDescription = StringCipher.decrypt(byteArrayOf(), 81),
            successButtonText = StringDecoder.decode(byteArrayOf(), 155),
            screenTitle = StringDecoder.decode(byteArrayOf(), 166),
            resultTitle = StringDecoder.decode(byteArrayOf(), 163),
            guideType = UrlType.DEFAULT,
            highlight = run {
                val content = StringDecoder.decode(byteArrayOf(), 189)
                val keyword = StringCipher.decrypt(byteArrayOf(), 191)
                // Color.parseColor throws IllegalArgumentException on text it cannot parse, and a
                // result of 0 (fully transparent black) skips the styling below.
                val color = Color.parseColor(StringCipher.decrypt(byteArrayOf(), 237))
                SpannableString(content).apply {
                    if (color != 0) {
                        // Enlarge, colour and restyle the first occurrence of the keyword
                        val start = content.indexOf(keyword)
                        // indexOf returns -1 when the keyword is absent, so the content is then
                        // left unstyled.
                        if (start >= 0) {
                            // The true flag makes 30 a dip size, and flag 33 is
                            // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not
                            // covered.
                            setSpan(AbsoluteSizeSpan(30, true), start, start + keyword.length, 33)
                            SpanUtils.setForegroundColor(color, this, start, keyword.length + start, 33)
                            SpanUtils.setTextStyle(1, this, start, keyword.length + start, 33)
                        }
                    }
                }
            },
            selected = false
        )
    }

    override fun getDialogConfig(): PageGroup {
        // The steps are kept in insertion order, and each one suspends for 700 ms and then returns
        // true, so running all three one after another takes about 2.1 s.
        val steps = mutableListOf<StepConfig>()
        steps.add(
            StepConfig(
                StringDecoder.decode(
                    byteArrayOf(),
                    223
                ),
                { delay(700); true })
        )
        steps.add(
            StepConfig(
                StringCipher.decrypt(
                    byteArrayOf(),
                    87
                ),
                { delay(700); true })
        )
        steps.add(
            StepConfig(
                StringCipher.decrypt(
                    byteArrayOf(),
                    69
                ),
                { delay(700); true })
        )

        return PageGroup(
            StringDecoder.decode(
                byteArrayOf(),
                98
            ),
            "", steps
        )
    }

    override fun createDialogConfig(): Envelope {
        // The body covers 0 to 68 and the tail covers 68 to 114, so the tail begins where the body
        // ends, and there is no head.
        return Envelope(
            id = "",
            url = StringDecoder.decode(
                byteArrayOf(),
                159
            ), head = null,
            body = Dimensions(0, 68),
            tail = Dimensions(68, 114)
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The base list is modified in place; addAll does not skip ids the base list already
        // holds, so 22 or 2 could appear twice.
        return super.getExcludedIds().apply {
            addAll(listOf(22, 2))
        }
    }
}
