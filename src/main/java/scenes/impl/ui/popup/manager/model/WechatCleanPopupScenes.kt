/*
 * Shows a cleanup popup once scanned items add up to more than 20 MiB, with the total size
 * highlighted in its label and tooltip. refreshTasks fills the item list and byte total through
 * the repository callback, then rebuilds both texts. shouldShow and createConfig read that shared
 * total, so they reflect only the latest refresh. The first task of getTaskData passes each item
 * to the repository and lowers the total; every task then pauses 700 ms.
 */
package scenes.impl.ui.popup.manager.model

import android.graphics.Color
import android.text.SpannableString
import app.media.model.ViewItem
import app.data.source.DocumentSource
import app.media.scan.PackageNameScanner
import app.base.core.common.utils.format.FileSizeFormatter as StringFormatter
import guard.runtime.string.cipher.StringCipher
import kotlinx.coroutines.delay
import scenes.R
import app.model.attribute.Attribute
import app.model.attribute.Chapter
import app.model.attribute.Task
import scenes.impl.ui.popup.manager.BasePopupScenes
import support.crypto.string.codec.StringDecoder
import support.text.span.StringTableDecoder

/**
 * 微信清理弹窗。
 */
class WechatCleanPopupScenes : BasePopupScenes() {

    /**
     * Built lazily on first use, so the scanner is created only when a refresh or task first needs
     * it.
     */
    private val repository: DocumentSource by lazy {
        PackageNameScanner(
            StringDecoder.decode(byteArrayOf(), 188),
            StringCipher.decrypt(byteArrayOf(), 70)
        )
    }

    /**
     * Running sum of item sizes from the last refresh, lowered again by the first cleanup task.
     */
    private var totalBytes: Long = 0
    private val items = mutableListOf<ViewItem>()

    companion object {
        init {
            // Runs once when the class is loaded; the result is not used.
            StringCipher.decrypt(byteArrayOf(), 105)
        }
    }

    /**
     * Any exception, including a bad colour string in the builders, yields false and leaves the
     * list and total as far as they got.
     */
    override suspend fun refreshTasks(context: Any?): Boolean {
        return try {
            items.clear()
            totalBytes = 0

            repository.fetchItems { item ->
                items.add(item)
                totalBytes += item.size
            }

            // Recomputed here so the attribute's texts follow the new total.
            val summary = buildSummary()
            getAttribute().label = summary
            getAttribute().tooltip = buildTitle()

            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes; the test is strict, so exactly 20 MiB stays hidden, and
     * before any refresh the total is 0.
     */
    override fun shouldShow(context: Any?): Boolean {
        return totalBytes > 20 * 1024 * 1024
    }

    /**
     * The label and tooltip use the current total, so a config built before refreshTasks shows a
     * zero size.
     */
    override fun createConfig(): Attribute {
        return Attribute(
            type = 1,
            name = StringDecoder.decode(byteArrayOf(), 204),
            title = StringCipher.decrypt(byteArrayOf(), 47),
            caption = "",
            hint = StringDecoder.decode(byteArrayOf(), 201),
            label = buildSummary(),
            value = StringDecoder.decode(byteArrayOf(), 99),
            unit = StringDecoder.decode(byteArrayOf(), 170),
            tooltip = buildTitle()
        ).apply { index=11
            status = ""}
    }

    override fun getIconRes(): Int = R.drawable.news_icon_pop_wechat

    override fun getTaskData(): Chapter {
        return Chapter(
            title = StringCipher.decrypt(byteArrayOf(), 243),
            author = "",
            pages = ArrayList<Task>().apply {
                add(Task(StringDecoder.decode(byteArrayOf(), 34)) {
                    // The list is not cleared, so the total drops by every listed size: items of 5
                    // MB and 3 MB take an 8 MB total to 0.
                    items.forEach { repository.addEntry(it)
                    totalBytes -= it.size}
                    delay(700)
                    true
                })
                add(Task(StringCipher.decrypt(byteArrayOf(), 84)) {
                    delay(700)
                    true
                })
                add(Task(StringDecoder.decode(byteArrayOf(), 34)) {
                    delay(700)
                    true
                })
            }
        )
    }

    /**
     * The size string is value plus unit, and the same string is searched for in the decoded text
     * to place the spans.
     */
    private fun buildSummary(): CharSequence {
        val sizeText = StringFormatter.formatValue(totalBytes) + StringFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        StringTableDecoder.appendDecoded(byteArrayOf(), 167, builder, sizeText)
        val content = StringTableDecoder.finishDecoded(byteArrayOf(), 53, builder)
        // Color.parseColor throws on a malformed string; a parsed value of 0 skips styling.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 197))
        val keys = arrayOf<String?>(sizeText)
        val text = SpannableString(content)
        // Colours and emboldens the size inside the text.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    // indexOf finds only the first occurrence; if the size is absent, the text
                    // comes back unstyled.
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return text
                    }
                    // 33 matches Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the style 1 below matches
                    // Typeface.BOLD.
                    StringTableDecoder.applyColorSpan(color, text, start, key.length + start, 33)
                    StringTableDecoder.applyStyleSpan(1, text, start, key.length + start, 33)
                }
            }
        }
        return text
    }

    /**
     * Same steps as buildSummary, but with other table arguments and buildDecoded to produce the
     * text.
     */
    private fun buildTitle(): CharSequence {
        val sizeText = StringFormatter.formatValue(totalBytes) + StringFormatter.formatUnit(totalBytes)
        val builder = StringBuilder()
        StringTableDecoder.appendDecoded(byteArrayOf(), 16, builder, sizeText)
        val content = StringTableDecoder.buildDecoded(byteArrayOf(), 30, builder)
        val color = Color.parseColor(StringCipher.decrypt(byteArrayOf(), 6))
        val keys = arrayOf<String?>(sizeText)
        val text = SpannableString(content)
        // Colours and emboldens the size inside the text.
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = content.indexOf(key)
                    if (start < 0) {
                        return text
                    }
                    StringTableDecoder.applyColorSpan(color, text, start, key.length + start, 33)
                    StringTableDecoder.applyStyleSpan(1, text, start, key.length + start, 33)
                }
            }
        }
        return text
    }
}
