/*
 * Backs a cleaning card that scans QQ junk and reports the result. createRecord builds the card's
 * menu record, and checkAndOpen asks the user to confirm before navigating. executeTask runs the
 * scan inside ScopeLauncher and adds up the junk bytes and child-item counts. It then decides
 * whether to dismiss the card and writes a styled highlight and a title back into the record, and
 * only after that calls onComplete.
 */
package app.antivirus.scenes.tasks

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.storage5.ScopeLauncher
import app.pkgscan.ScanFactory
import app.junk.executor.JunkTaskRunner
import app.navigation.router.navigateWithCallback
import app.antivirus.scenes.R
import app.cleaner.dialog.BaseScanGuide
import app.cleaner.dialog.FeatureFlags as CardSettingsManager
import app.config.url.MenuItem
import app.core.sceneslib.data.GuideType as MenuStyle
import app.core.span.decode.table.StringTableDecoder
import app.core.text.decode.table.TextDecoder
import app.base.core.common.utils.format.FileSizeFormatter as StringFormatter
import obf.strings.codec.runtime.StringDecoder

/**
 * QQ清理场景。
 */
class QQCleanScene : BaseScanGuide() {

    init {
        // A value in 400..700 is drawn; the result is not used
        (400..700).random()
    }

    override fun getIconRes() = R.drawable.ic_qq_function

    /**
     * Takes the base class's list, adds this card's own id 25 and five others to it, and returns
     * that same list object.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val ids = super.getExcludedIds() as MutableList<Int>
        ids.addAll(listOf(25, 101, 1, 10, 8, 16))
        return ids
    }

    override fun createRecord(): MenuItem {
        return MenuItem(
            id = 25,
            title = TextDecoder.decode(byteArrayOf(), 96),
            description = TextDecoder.decode(byteArrayOf(), 66),
            buttonText = TextDecoder.decode(byteArrayOf(), 255),
            success = "",
            successDescription = TextDecoder.decode(byteArrayOf(), 174),
            successButtonText = StringDecoder.decode(byteArrayOf(), 121),
            screenTitle = "",
            resultTitle = StringDecoder.decode(byteArrayOf(), 160),
            guideType = MenuStyle.DEFAULT,
            selected = false
        )
    }

    override fun needsConfirm() = true

    /**
     * Returns true at once, whatever the user later chooses; navigation and recordShown happen
     * only if the callback reports ok.
     */
    override fun checkAndOpen(ctx: Context): Boolean {
        showWithCallback(ctx) { ok ->
            if (ok) {
                navigateWithCallback(
                    ctx,
                    TextDecoder.decode(byteArrayOf(), 121),
                    PostcardArgs
                )
                recordShown()
            }
        }
        return true
    }

    override fun executeTask(onComplete: (() -> Unit)?) {
        ScopeLauncher.launch {
            val runner = JunkTaskRunner.getInstance()
            var totalJunk = 0L
            var totalChildren = 0L

            val request = ScanFactory.createFullChain(
                scanQQ = true
            )
            // Each result adds its size to the byte total; a null item list adds nothing, and a
            // null children list counts as 0.
            runner.execute(request) { res ->
                totalJunk += res.size
                res.items?.forEach { parent ->
                    totalChildren += (parent.children?.size ?: 0)
                }
            }

            // Both checks can only set isDismissed to true and never reset it.
            if (!isAvailable(4)) {
                isDismissed = true
            }

            // Threshold of 1000 KB
            if (totalJunk <= 1024 * 1000) {
                isDismissed = true
            }

            // The value and unit are joined with no separator, and the highlighting below looks
            // for this exact string.
            val word2 = "${StringFormatter.formatValue(totalJunk)}${StringFormatter.formatUnit(totalJunk)}"

            // A zero total uses a separate message; otherwise word2 is put into the text between
            // two decoded parts.
            val hintText = if (totalJunk == 0L) {
                TextDecoder.decode(byteArrayOf(), 220)
            } else {
                val builder = StringBuilder()
                StringTableDecoder.appendDecoded(byteArrayOf(), 181, builder, word2)
                StringTableDecoder.appendDecodedAndBuild(byteArrayOf(), 206, builder)
            }
            
            // Color.parseColor throws IllegalArgumentException if the decoded string is not a
            // colour it can parse.
            val targetColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 87))
            
            // Apply Colors
            val spannable = SpannableString(hintText)
            
            // The int 0 is a fully transparent colour, and in that case the text is left unstyled.
            if (targetColor != 0) {
                // Enlarges, colors and bolds the first occurrence of a sub-string
                fun colorize(text: String, source: String) {
                    // Only the first match is styled; if the text does not contain word2, no spans
                    // are added.
                    val start = source.indexOf(text)
                    if (start >= 0) {
                        // AbsoluteSizeSpan with dip = true sets the size to 30 dp, not pixels.
                        spannable.setSpan(
                            AbsoluteSizeSpan(30, true),
                            start,
                            start + text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            ForegroundColorSpan(targetColor),
                            start,
                            start + text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD),
                            start,
                            start + text.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                colorize(word2, hintText)
            }
            
            // The highlight is stored even when no span was applied.
            getRecord().highlight = spannable
            // When the flag is on, a fixed decoded title is used instead of the size-range text
            // built from both totals.
            getRecord().title = (if (CardSettingsManager.getInstance().isEnabled()) {
                StringDecoder.decode(byteArrayOf(), 114)
            } else {
                formatSizeRange(totalJunk, totalChildren)
            })
            
            // This runs inside the launched block, after the record has been updated.
            onComplete?.invoke()
        }
    }
}
