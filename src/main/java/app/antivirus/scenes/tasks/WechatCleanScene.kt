/*
 * Defines a scan-guide entry that runs a quick junk scan inside ScopeLauncher.launch and adds up
 * the reported sizes and child counts. It uses those totals to decide whether the entry is
 * dismissed, to build a hint with the size text enlarged, and to set the title. The caller's
 * callback runs only after getRecord() has been updated. checkAndOpen shows the guide and
 * navigates only when the user's answer asks for it.
 */
package app.antivirus.scenes.tasks

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.binding2.DrawableIds
import app.cleaner.dialog.BaseScanGuide
import app.cleaner.dialog.FeatureFlags
import app.base.core.common.utils.format.FileSizeFormatter as FileUtils
import app.config.url.MenuItem
import app.core.sceneslib.data.GuideType as MenuItemTag
import app.junk.executor.JunkTaskRunner
import app.navigation.router.navigateWithCallback
import app.pkgscan.ScanFactory
import app.security.span.helper.SpanHelper
import app.security.text.codec.StringCodec
import app.storage5.ScopeLauncher
import core.text.codec.StringDecoder

/**
 * 微信清理场景
 */
class WechatCleanScene : BaseScanGuide() {
    
    override fun getIconRes(): Int = DrawableIds.ic_wechat_function
    
    override fun createRecord(): MenuItem {
        (400..700).random()
        return MenuItem(
            21,
            StringCodec.decode(byteArrayOf(), 22),
            StringDecoder.decode(byteArrayOf(), 241),
            StringDecoder.decode(byteArrayOf(), 209), "",
            StringCodec.decode(byteArrayOf(), 1),
            StringDecoder.decode(byteArrayOf(), 78), "",
            StringCodec.decode(byteArrayOf(), 250),
            guideType = MenuItemTag.DEFAULT, selected = false
        )
    }
    
    override fun executeTask(callback: (() -> Unit)?) {
        // The totals are captured by the onSuccess closure and summed over every category it
        // reports; the checks below read them once execute returns.
        var totalSize = 0L
        var totalChild = 0L
        ScopeLauncher.launch {
            // 扫描并累计垃圾大小与文件数
            JunkTaskRunner.getInstance().execute(
                request = ScanFactory.createFastChain(quick = true),
                onSuccess = { doneCat ->
                    totalSize += doneCat.size
                    totalChild += doneCat.items?.sumOf { it.children?.size ?: 0 } ?: 0
                }
            )
            // Either condition only sets isDismissed; the hint and title are still rebuilt. For
            // example, exactly 1,024,000 bytes counts as too small.
            if (!isAvailable(2)) { isDismissed = true }
            if (totalSize <= 1024000L) { isDismissed = true }
            
            // 更新入口hint
            val sizeStr = FileUtils.formatValue(totalSize) + FileUtils.formatUnit(totalSize)
            val entry = getRecord()
            // A zero total uses separate text, so the size is not inserted into the sentence.
            val content = if (totalSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 210)
            } else {
                val builder = StringBuilder()
                SpanHelper.appendDecoded(byteArrayOf(), 203, builder, sizeStr)
                SpanHelper.toDecodedString(byteArrayOf(), 30, builder)
            }
            val highlight = sizeStr
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 35))
            val hint = SpannableString(content)
            // Styling is skipped when the parsed color is 0.
            if (color != 0) {
                // 放大并着色 hint 中的大小文字
                val start = content.indexOf(highlight)
                // indexOf returns -1 when the decoded text does not contain sizeStr, so no span is
                // applied.
                if (start >= 0) {
                    val end = highlight.length + start
                    // The size text is set to 30 dip, then given a color and a style over the same
                    // range.
                    hint.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    SpanHelper.setColorSpan(color, hint, start, highlight.length + start, 33)
                    SpanHelper.setStyleSpan(1, hint, start, highlight.length + start, 33)
                }
            }
            entry.highlight = hint
            
            // 主标题：根据功能开关切换
            getRecord().title = if (FeatureFlags.getInstance().enabled) StringDecoder.decode(byteArrayOf(), 155)
                else formatSizeRange(totalSize, totalChild)
            callback?.invoke()
        }
    }
    
    /**
     * Adds these ids to the list from the superclass and returns that same list; an id already
     * present ends up in it twice.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val defaultExcluded = super.getExcludedIds()
        defaultExcluded.addAll(listOf(21, 100, 1, 10, 8, 16))
        return defaultExcluded
    }
    
    /**
     * Returns true whatever the user decides, because navigation and recordShown happen later,
     * inside the callback.
     */
    override fun checkAndOpen(context: Context): Boolean {
        showWithCallback(context) { needOpen ->
            if (needOpen) {
                navigateWithCallback(context, StringCodec.decode(byteArrayOf(), 105), ItemBinding)
                recordShown()
            }
        }
        return true
    }
}
