/*
 * Defines a scan-guide scene that gives its BaseScanGuide parent a menu record with a highlighted
 * keyword, an icon, a three-step dialog and a dialog envelope. The record's SpannableString gets
 * size, colour and bold spans over the keyword. The first two dialog steps each build a
 * JunkRequest from a one-item step list, hand it to the shared JunkTaskRunner instance and then
 * pause. The third step only pauses. getExcludedIds adds to the parent's list rather than
 * replacing it.
 */
package app.antivirus.scenes.tasks

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.security.span.helper.SpanHelper as StringTableDecoder
import app.common.text.codec.impl.StringDecoder
import app.junk.executor.JunkRequest
import app.junk.executor.JunkRequest.Builder as JunkRequestBuilder
import app.junk.executor.JunkTaskRunner
import app.media.scan.JunkScanStep
import app.media.scan.UserAppsScanner
import app.binding2.DrawableIds
import app.config.url.Dimensions
import app.config.url.Envelope
import app.config.url.MenuItem
import app.config.url.PageGroup
import app.config.url.StepConfig
import app.cleaner.dialog.BaseScanGuide
import kotlinx.coroutines.delay
import runtime.text.cipher.codec.ByteStringDecoder

class CatonSpeedScene : BaseScanGuide() {

    override fun createRecord(): MenuItem {
        val title = ByteStringDecoder.decode(byteArrayOf(), 47)
        val text1 = StringDecoder.decode(byteArrayOf(), 159)
        val text2 = StringDecoder.decode(byteArrayOf(), 111)
        val text3 = ByteStringDecoder.decode(byteArrayOf(), 176)
        val text4 = ByteStringDecoder.decode(byteArrayOf(), 233)
        val text5 = StringDecoder.decode(byteArrayOf(), 60)
        val text6 = StringDecoder.decode(byteArrayOf(), 102)
        val content = ByteStringDecoder.decode(byteArrayOf(), 231)
        val keyword = ByteStringDecoder.decode(byteArrayOf(), 114)
        // Color.parseColor throws IllegalArgumentException for text it cannot parse, so a bad
        // value aborts createRecord. A parsed colour of 0 skips all three spans.
        val color = Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 99))
        val spannable = SpannableString(content)
        // Enlarge, colour and embolden the keyword inside the content text
        if (color != 0) {
            // indexOf finds only the first occurrence. A missing keyword gives -1 and leaves
            // spannable unstyled.
            val start = content.indexOf(keyword)
            if (start >= 0) {
                // For example, a keyword of length 7 at start 4 gives end 11, an exclusive end.
                // All three spans use this same range.
                val end = keyword.length + start
                // The true flag makes 30 a size in dip rather than pixels.
                spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                StringTableDecoder.setColorSpan(color, spannable, start, keyword.length + start, 33)
                StringTableDecoder.setStyleSpan(1, spannable, start, keyword.length + start, 33)
            }
        }
        return MenuItem(
            16,
            title,
            text1,
            text2,
            "",
            text3,
            text4,
            text5,
            text6,
            highlight = spannable,
            selected = false
        )
    }

    override fun getIconRes() = DrawableIds.ic_slowoptimization_function

    override fun getDialogConfig() = PageGroup(
        StringDecoder.decode(byteArrayOf(), 244), "", arrayListOf(
            StepConfig(
                ByteStringDecoder.decode(byteArrayOf(), 65),
                {
                    val runner = JunkTaskRunner.getInstance()
                    val steps = ArrayList<UserAppsScanner>()
                    steps.add(UserAppsScanner())
                    val builder = JunkRequestBuilder()
                    builder.priority(16)
                    builder.items(steps)
                    builder.callback = null
                    // The trailing lambda is empty and the builder callback is null, so no scan
                    // result reaches this step.
                    runner.execute(JunkRequest(builder)) {}
                    // The step pauses 700 ms after handing off the request, then reports true
                    // whatever the scan outcome.
                    delay(700)
                    true
                }
            ),
            StepConfig(
                StringDecoder.decode(byteArrayOf(), 179),
                {
                    val runner = JunkTaskRunner.getInstance()
                    val steps = ArrayList<JunkScanStep>()
                    steps.add(JunkScanStep())
                    val builder = JunkRequestBuilder()
                    // Same flow as the first step, but with priority 1 and a JunkScanStep item.
                    builder.priority(1)
                    builder.items(steps)
                    builder.callback = null
                    runner.execute(JunkRequest(builder)) {}
                    delay(700)
                    true
                }
            ),
            StepConfig(
                StringDecoder.decode(byteArrayOf(), 223),
                {
                    // Runs no scan, only the 700 ms pause before reporting true.
                    delay(700)
                    true
                }
            )
        )
    )

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        // Appends to whatever list the parent returns, so an id already in it appears twice.
        list.addAll(listOf(16, 10, 1, 8))
        return list
    }

    /**
     * The three Dimensions ranges are contiguous, each starting where the previous one ends,
     * covering 0 up to 94.
     */
    override fun createDialogConfig() = Envelope(
        "",
        StringDecoder.decode(byteArrayOf(), 49),
        Dimensions(0, 40),
        Dimensions(40, 80),
        Dimensions(80, 94)
    )
}
