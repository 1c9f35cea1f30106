/*
 * Defines one scan scene on top of BaseScanGuide by overriding its hooks. It supplies three timed
 * steps for a page group, a menu record whose text can highlight a keyword, an icon, a dialog
 * envelope, and an excluded-id list. The id 23 appears both on the menu record and in the excluded
 * ids.
 */
package app.antivirus.scenes.tasks

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.async.core.tasks.util.timing.SuspendUtils
import app.common.text.codec.strings.StringDecoder
import app.util.text.helper.StringTableDecoder
import app.binding2.DrawableIds
import app.config.url.Dimensions
import app.config.url.Envelope
import app.config.url.MenuItem
import app.core.sceneslib.data.GuideType as MenuStyle
import app.config.url.PageGroup
import app.config.url.StepConfig
import app.cleaner.dialog.BaseScanGuide
import secure.text.store.lookup.ByteStringDecoder

class AntivirusScene : BaseScanGuide() {
    override fun getDialogConfig(): PageGroup {
        // Steps keep the order they are added in. Each block suspends 700 ms and always returns
        // true, so the three add up to 2100 ms of delay.
        val steps = ArrayList<StepConfig>()

        steps.add(StepConfig(StringDecoder.decode(byteArrayOf(), 200)) {
            SuspendUtils.delay(700)
            true
        })
        steps.add(StepConfig(ByteStringDecoder.decode(byteArrayOf(), 108)) {
            SuspendUtils.delay(700)
            true
        })
        steps.add(StepConfig(StringDecoder.decode(byteArrayOf(), 69)) {
            SuspendUtils.delay(700)
            true
        })


        // The step list goes in as the third argument, with an empty string between it and the
        // decoded title.
        return PageGroup(StringDecoder.decode(byteArrayOf(), 49), "", steps)
    }

    override fun createRecord(): MenuItem {
        val menuTitle = StringDecoder.decode(byteArrayOf(), 181)
        val groupId = StringDecoder.decode(byteArrayOf(), 29)
        val content = ByteStringDecoder.decode(byteArrayOf(), 152)
        val text = ByteStringDecoder.decode(byteArrayOf(), 45)
        val imageUrl = ByteStringDecoder.decode(byteArrayOf(), 232)
        val h5Url = StringDecoder.decode(byteArrayOf(), 147)
        val buttonText = StringDecoder.decode(byteArrayOf(), 2)
        val style = MenuStyle.HIGHLIGHT
        val highlightTextColor = ByteStringDecoder.decode(byteArrayOf(), 81)
        val keywordToHighlight = ByteStringDecoder.decode(byteArrayOf(), 41)
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, which
        // aborts createRecord.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 239))

        // Emphasize the keyword inside the content text with size, color and style spans
        val spannable = SpannableString(highlightTextColor)
        // Color.TRANSPARENT is 0, so a parsed value of 0 skips all spans and leaves the text
        // plain.
        if (color != Color.TRANSPARENT) {
            // Only the first occurrence is spanned; if the keyword is missing, start is -1 and
            // nothing is styled. For "scan 5 items" and keyword "5", start is 5 and end is 6.
            val start = highlightTextColor.indexOf(keywordToHighlight)
            if (start >= 0) {
                val end = start + keywordToHighlight.length
                spannable.setSpan(
                    AbsoluteSizeSpan(30, true),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                StringTableDecoder.setColorSpan(color, spannable, start, start + keywordToHighlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                StringTableDecoder.setStyleSpan(0x00000001,spannable, start, start + keywordToHighlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The 23 here is the same id that getExcludedIds appends.
        return MenuItem(
            23, menuTitle, groupId, content, "", text, imageUrl, h5Url, buttonText,
            guideType = style,
            highlight = spannable,
            singleShow = true
        )
    }

    override fun getIconRes(): Int {
        return DrawableIds.ic_antivirus_function
    }

    override fun createDialogConfig(): Envelope {
        return Envelope(
            "",
            StringDecoder.decode(byteArrayOf(), 75),
            null,
            Dimensions(0, 63),
            Dimensions(63, 0x5D)
        )
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The id is appended to the parent's list without any check, so it can appear twice if the
        // parent already holds it.
        return super.getExcludedIds().apply { addAll(mutableListOf(23)) }
    }
}
