/*
 * Supplies the camera-check entry to BaseScanGuide through its overrides. createRecord builds a
 * MenuItem with id 6 and styles part of its title; getExcludedIds adds that same id to the
 * parent's list; getDialogConfig groups three timed steps into a PageGroup; the icon and Envelope
 * overrides give fixed values.
 */
package app.antivirus.scenes.tasks

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import app.binding2.DrawableIds
import app.cleaner.dialog.BaseScanGuide
import app.config.url.Dimensions
import app.config.url.Envelope
import app.config.url.MenuItem
import app.config.url.PageGroup
import app.config.url.StepConfig
import app.common.strings.codec.core.StringDecoder
import common.util.text.span.StringTableDecoder as SpanHelper
import kotlinx.coroutines.delay
import shared.strings.codec.runtime.TextDecoder

class CameraCheckScenes : BaseScanGuide() {
    override fun createRecord(): MenuItem {
        val highlightColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 3))
        val recordKey = StringDecoder.decode(byteArrayOf(), 0)
        val recordName = StringDecoder.decode(byteArrayOf(), 205)
        val iconUrl = TextDecoder.decode(byteArrayOf(), 43)
        val recordId = TextDecoder.decode(byteArrayOf(), 127)
        val baseDesc = TextDecoder.decode(byteArrayOf(), 97)
        val styleType = StringDecoder.decode(byteArrayOf(), 72)
        val accentColor = TextDecoder.decode(byteArrayOf(), 181)
        val itemTitle = StringDecoder.decode(byteArrayOf(), 34)
        val highlightText = TextDecoder.decode(byteArrayOf(), 205)

        // Enlarges, colours and emboldens the first occurrence of the highlight text
        val descWithHighlight = SpannableString(itemTitle).apply {
            // Color.parseColor returns an ARGB int, so 0 (fully transparent black) skips all
            // styling and leaves the title plain.
            if (highlightColor != 0) {
                val start = itemTitle.indexOf(highlightText)
                // indexOf returns -1 when the highlight is absent, so no span is set, and only the
                // first match is styled. For example, title "abcXYZ" with highlight "XYZ" gives
                // start 3, so the spans cover [3, 6).
                if (start >= 0) {
                    // The true flag makes 30 a dp size, so it scales with screen density.
                    setSpan(AbsoluteSizeSpan(30, true), start, start + highlightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    SpanHelper.applyColorSpan(highlightColor, this, start, start + highlightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    SpanHelper.applyStyleSpan(android.graphics.Typeface.BOLD, this, start, start + highlightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        return MenuItem(
            id = 6,
            title = recordKey,
            description = recordName,
            buttonText = iconUrl,
            success = "",
            successDescription = recordId,
            successButtonText = baseDesc,
            screenTitle = styleType,
            resultTitle = accentColor,
            highlight = descWithHighlight,
            selected = false
        )
    }

    override fun getIconRes(): Int {
        return DrawableIds.ic_camera_function
    }

    override fun getExcludedIds(): MutableList<Int> {
        // The 6 matches the id given in createRecord. apply changes the list that super returns
        // and hands that same list back, and addAll adds 6 again even if it is already there.
        return super.getExcludedIds().apply { addAll(listOf(6)) }
    }

    override fun getDialogConfig(): PageGroup {
        val steps = mutableListOf<StepConfig>()
        // Each step waits 700 ms and then always reports true, so the three steps take about 2.1 s
        // when run one after another.
        steps.add(StepConfig(StringDecoder.decode(byteArrayOf(), 144), {
            delay(700)
            true
        }))
        steps.add(StepConfig(StringDecoder.decode(byteArrayOf(), 246), {
            delay(700)
            true
        }))
        steps.add(StepConfig(TextDecoder.decode(byteArrayOf(), 20), {
            delay(700)
            true
        }))
        return PageGroup(
            TextDecoder.decode(byteArrayOf(), 238),
            "",
            steps
        )
    }

    /**
     * The return type allows null, but this override always builds an Envelope.
     */
    override fun createDialogConfig(): Envelope? {
        return Envelope(
            id = "",
            url = StringDecoder.decode(byteArrayOf(), 134),
            head = null,
            body = Dimensions(0, 35),
            tail = null
        )
    }
}
