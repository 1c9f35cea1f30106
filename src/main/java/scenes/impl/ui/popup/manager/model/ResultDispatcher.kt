/*
 * Shows a popup that totals the size of the items a lazily created scanner reports and offers to
 * hand them back to that scanner. refreshTasks refills the item list and cacheSize, then rebuilds
 * the label and tooltip. shouldShow and both text builders read cacheSize, so they reflect the
 * latest refresh or the later subtraction by the first task. buildTitle and buildDescription
 * format that size into text and highlight the size in color and bold.
 */
package scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import app.base.core.common.utils.format.FileSizeFormatter as FileSizeUtils
import app.data.source.DocumentSource as JunkScanner
import app.media.scan.PackageNameScanner as DefaultJunkScanner
import app.media.model.ViewItem
import app.pkgscan.StringDecoder
import app.pkgscan.helper.DecodeHelper
import app.reader.library.StringTableDecoder
import kotlinx.coroutines.delay
import scenes.R
import app.model.attribute.Attribute
import app.model.attribute.Chapter
import app.model.attribute.Task
import scenes.impl.ui.popup.manager.BasePopupScenes
import java.util.ArrayList

internal class ResultDispatcher : BasePopupScenes() {
    companion object {
        // The decoded value is not kept; only the decoder call runs on class load.
        init {
            StringDecoder.decode(byteArrayOf(), 205)
        }
    }

    /**
     * Created on first access, so its two decoded arguments are decoded only when a refresh or the
     * first task first uses it.
     */
    private val taskManager: JunkScanner by lazy {
        DefaultJunkScanner(
            StringDecoder.decode(byteArrayOf(), 104),
            StringDecoder.decode(byteArrayOf(), 186),
        )
    }
    /**
     * Filled by refreshTasks and walked by the first task in getTaskData.
     */
    private val tasks = ArrayList<ViewItem>()
    /**
     * Sum of the sizes of the items in tasks. It rises in refreshTasks and falls by each item's
     * size when the first task runs.
     */
    private var cacheSize = 0L

    override fun getIconRes(): Int = R.drawable.news_icon_pop_qq

    // 20 MB
    override fun shouldShow(data: Any?): Boolean = cacheSize > 20971520L

    override fun getTaskData(): Chapter {
        val tasks =
            ArrayList<Task>().apply {
                add(Task(StringDecoder.decode(byteArrayOf(), 148)) {
                    (this@ResultDispatcher.tasks).forEach { item ->
                        taskManager.addEntry(item)
                        // With items of 30 MB and 10 MB, cacheSize goes from 40 MB to 0, so a
                        // later shouldShow check returns false.
                        cacheSize -= item.size
                    }
                    // Each of the three tasks waits 700 ms and then reports true. Only the first
                    // one does any work.
                    delay(700)
                    true
                })
                add(Task(StringTableDecoder.decode(byteArrayOf(), 94)) {
                    delay(700)
                    true
                })
                add(Task(StringTableDecoder.decode(byteArrayOf(), 135)) {
                    delay(700)
                    true
                })
            }
        return Chapter(StringTableDecoder.decode(byteArrayOf(), 148), "", tasks)
    }

    override suspend fun refreshTasks(data: Any?): Boolean {
        return try {
            // Resetting the list and the total first means repeated refreshes do not add the same
            // sizes twice.
            tasks.clear()
            cacheSize = 0
            // If fetchItems throws, the catch returns false. Items added before the failure stay
            // counted, and the label and tooltip are not rebuilt.
            taskManager.fetchItems { item ->
                tasks.add(item)
                cacheSize += item.size
            }
            getAttribute().label = buildTitle()
            getAttribute().tooltip = buildDescription()
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Title and description use cacheSize at this moment, which is 0 before any refresh.
     */
    override fun createConfig(): Attribute {
        return Attribute(
            1,
            StringTableDecoder.decode(byteArrayOf(), 67),
            StringDecoder.decode(byteArrayOf(), 242),
            "",
            StringTableDecoder.decode(byteArrayOf(), 228),
            buildTitle(),
            StringTableDecoder.decode(byteArrayOf(), 233),
            StringTableDecoder.decode(byteArrayOf(), 25),
            buildDescription(),
        ).apply {
            index = 19
            status = ""
        }
    }

    private fun buildTitle(): CharSequence {
        // The value and the unit are joined with no space. The content is then searched for this
        // exact string.
        val sizeStr = "${FileSizeUtils.formatValue(cacheSize)}${FileSizeUtils.formatUnit(cacheSize)}"
        val builder = StringBuilder()
        DecodeHelper.appendTitleText(byteArrayOf(), 100, builder, sizeStr)
        val content = DecodeHelper.buildTitleText(byteArrayOf(), 110, builder)
        val color = Color.parseColor(StringTableDecoder.decode(byteArrayOf(), 128))
        val keys = arrayOf(sizeStr)
        val spannable = SpannableString(content)
        // Highlights the size text in the given color and in bold.
        if (color != 0) {
            for (key in keys) {
                val start = content.indexOf(key)
                // Since keys holds only sizeStr, returning here is the same as leaving the text
                // unstyled.
                if (start < 0) {
                    return spannable
                }
                // The span runs from start to start plus length. For example, content "Found 25MB"
                // gives the range 6 to 10. With EXCLUSIVE_EXCLUSIVE, text inserted at either edge
                // is not styled.
                DecodeHelper.setColorSpan(color, spannable, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                DecodeHelper.setStyleSpan(Typeface.BOLD, spannable, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }

    private fun buildDescription(): CharSequence {
        // Works like buildTitle but uses its own decoder arguments and color.
        val sizeStr = "${FileSizeUtils.formatValue(cacheSize)}${FileSizeUtils.formatUnit(cacheSize)}"
        val builder = StringBuilder()
        DecodeHelper.appendDescriptionText(byteArrayOf(), 103, builder, sizeStr)
        val content = DecodeHelper.buildDescriptionText(byteArrayOf(), 1, builder)
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 89))
        val keys = arrayOf(sizeStr)
        val spannable = SpannableString(content)
        // Highlights the size text in the given color and in bold.
        if (color != 0) {
            for (key in keys) {
                val start = content.indexOf(key)
                if (start < 0) {
                    return spannable
                }
                DecodeHelper.setColorSpan(color, spannable, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                DecodeHelper.setStyleSpan(Typeface.BOLD, spannable, start, key.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return spannable
    }
}
