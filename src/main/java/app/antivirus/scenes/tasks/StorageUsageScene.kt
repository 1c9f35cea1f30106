/*
 * Builds a storage-cleanup guide scene. When the scene is created it records the share of external
 * storage in use. That percentage is shown in a highlighted status line on the record's menu item.
 * The scene's dialog config lists three timed steps that share one running byte total. The first
 * step adds media-scan results to that total and the third adds junk-scan results; after each
 * scan, and during the middle step, the record title is refreshed from the total.
 */
package app.antivirus.scenes.tasks

import android.graphics.Color
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.antivirus.R
import app.config.url.Envelope
import app.config.url.MenuItem
import app.config.url.PageGroup
import app.config.url.Dimensions as ProgressRange
import app.config.url.StepConfig
import app.antivirus.home.data.HomeRepository
import app.cleaner.dialog.BaseScanGuide
import app.cleaner.dialog.FeatureFlags as MemoryRepairUtils
import app.storage5.ScopeLauncher
import app.junk.executor.JunkRequest
import app.junk.executor.JunkRequest.Builder as RequestBuilder
import app.junk.executor.JunkTaskRunner
import app.media.scan.JunkScanStep
import app.media.scan.MediaScanner
import app.util.codec.TextDecoder
import app.security.span.helper.SpanHelper as SpanUtils
import guard.strings.StringDecoder
import kotlinx.coroutines.delay
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Computes its percentage once, at construction, so the value reflects storage at that moment, not
 * when the record is later built.
 */
class StorageUsageScene : BaseScanGuide() {
    @JvmField
    val usagePercent: String

    init {
        // Share of external storage in use, truncated to two decimals
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        val fs = StatFs(externalStorageDirectory.path)
        val blockCount = fs.blockCount.toLong()
        val availableBlocks = fs.availableBlocks.toLong()
        val blockSize = fs.blockSize.toLong().toDouble()
        // The block size cancels out, so this is (1 - available / total) * 100; for example 250
        // free of 1000 blocks gives 75.0.
        val usedPercent: Double? = (1 - blockSize * availableBlocks / (blockCount * blockSize)) * 100
        val scale: Int? = 2
        val rounded: Number? = if (usedPercent != null && scale != null) {
            // RoundingMode.DOWN truncates toward zero rather than rounding, so 33.3399 becomes
            // 33.33.
            BigDecimal(usedPercent).setScale(scale, RoundingMode.DOWN).toDouble()
        } else {
            null
        }
        // Appends a percent sign to the truncated double, giving text such as "75.0%"; the 0
        // fallback yields "0%".
        usagePercent = (rounded ?: 0).toString() + "%"
    }

    override fun getDialogConfig(): PageGroup {
        HomeRepository.getInstance().stateHolder.get()
        // Mutable total captured by all three step lambdas and the coroutines they launch, so
        // sizes from both scans add up in the same counter.
        var size = 0L
        return PageGroup(
            name = TextDecoder.decode(byteArrayOf(), 45),
            url = "",
            pages = mutableListOf(
                StepConfig(
                    name = TextDecoder.decode(byteArrayOf(), 199),
                    action = {
                        ScopeLauncher.launch {
                            // Runs the media scan in a separate coroutine, so the step returns
                            // after its one-second delay whether or not the scan has finished.
                            val runner = JunkTaskRunner.getInstance()
                            val scanSteps = ArrayList<MediaScanner>()
                            scanSteps.add(MediaScanner())
                            val builder = RequestBuilder()
                            builder.priority(1)
                            builder.items(scanSteps)
                            builder.callback = null
                            // The lambda is called for each item the runner reports and adds that
                            // item's size to the shared total.
                            runner.execute(JunkRequest(builder)) { item ->
                                size += item.size
                            }
                            // Refreshes the title only after execute returns, using the total
                            // gathered so far.
                            showElapsedTime(size)
                        }
                        delay(1000L)
                        true
                    }
                ),
                StepConfig(
                    name = TextDecoder.decode(byteArrayOf(), 85),
                    action = {
                        showElapsedTime(size)
                        delay(1000L)
                        true
                    }
                ),
                StepConfig(
                    name = TextDecoder.decode(byteArrayOf(), 90),
                    action = {
                        ScopeLauncher.launch {
                            val runner = JunkTaskRunner.getInstance()
                            val scanSteps = ArrayList<JunkScanStep>()
                            scanSteps.add(JunkScanStep())
                            val builder = RequestBuilder()
                            // This request differs from the first step only in its scan item type
                            // and in using priority 8 instead of 1.
                            builder.priority(8)
                            builder.items(scanSteps)
                            builder.callback = null
                            runner.execute(JunkRequest(builder)) { item ->
                                size += item.size
                            }
                            showElapsedTime(size)
                        }
                        delay(1000L)
                        true
                    }
                )
            )
        )
    }

    override fun getIconRes(): Int
        = R.drawable.ic__mobilacceleration_function

    /**
     * Uses a fixed decoded string when the MemoryRepairUtils flag is on. Otherwise it formats the
     * given total together with a random number from 400 to 700 inclusive. The result is written
     * to the record's title.
     */
    private fun showElapsedTime(totalSize: Long) {
        val scanResult = if (MemoryRepairUtils.getInstance().isEnabled()) {
            StringDecoder.decode(byteArrayOf(), 7)
        } else {
            formatSizeRange(totalSize, (400L..700L).random())
        }
        getRecord().title = scanResult
    }

    override fun createRecord(): MenuItem {
        // The percentage is appended last, so indexOf finds it at the end of the string, and it is
        // styled from there to the end.
        val content = StringDecoder.decode(byteArrayOf(), 87) + usagePercent
        val highlight = usagePercent
        val highlightColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 225))
        val statusText = SpannableString(content)
        // Skips all styling when the parsed colour is 0.
        if (highlightColor != 0) {
            val start = content.indexOf(highlight)
            if (start >= 0) {
                val end = highlight.length + start
                // Sets the text to 30 dip; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the
                // span does not grow when text is inserted at its edges.
                statusText.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanUtils.setColorSpan(highlightColor, statusText, start, highlight.length + start, 33)
                // Style 1 makes the percentage bold, on top of the size and colour spans.
                SpanUtils.setStyleSpan(1, statusText, start, highlight.length + start, 33)
            }
        }
        return MenuItem(
            id = 1,
            title = TextDecoder.decode(byteArrayOf(), 70),
            description = TextDecoder.decode(byteArrayOf(), 38),
            buttonText = StringDecoder.decode(byteArrayOf(), 6),
            success = TextDecoder.decode(byteArrayOf(), 78),
            successDescription = StringDecoder.decode(byteArrayOf(), 142),
            successButtonText = TextDecoder.decode(byteArrayOf(), 113),
            screenTitle = "",
            resultTitle = TextDecoder.decode(byteArrayOf(), 213),
            highlight = statusText,
            selected = false
        )
    }

    override fun createDialogConfig(): Envelope = Envelope(
        id = "",
        url = TextDecoder.decode(byteArrayOf(), 99),
        head = null,
        body = ProgressRange(0, 60),
        tail = ProgressRange(60, 117)
    )

    /**
     * Takes the list returned by the base class and adds four more ids to it.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(listOf(1, 8, 10, 16))
        return list
    }
}
