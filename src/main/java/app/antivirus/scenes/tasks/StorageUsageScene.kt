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
import app.antivirus.data.ProgressRange
import app.config.url.StepConfig
import app.antivirus.home.data.HomeRepository
import app.cleaner.dialog.BaseScanGuide
import app.antivirus.scenes.config.MemoryRepairUtils
import app.storage5.ScopeLauncher
import app.junk.executor.JunkRequest
import app.core.scan.request.RequestBuilder
import app.core.scan.runner.JunkTaskRunner
import app.media.scan.JunkScanStep
import app.media.scan.MediaScanner
import app.util.codec.TextDecoder
import app.util.span.SpanUtils
import guard.strings.StringDecoder
import kotlinx.coroutines.delay
import java.math.BigDecimal
import java.math.RoundingMode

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
        val usedPercent: Double? = (1 - blockSize * availableBlocks / (blockCount * blockSize)) * 100
        val scale: Int? = 2
        val rounded: Number? = if (usedPercent != null && scale != null) {
            BigDecimal(usedPercent).setScale(scale, RoundingMode.DOWN).toDouble()
        } else {
            null
        }
        usagePercent = (rounded ?: 0).toString() + "%"
    }

    override fun getDialogConfig(): PageGroup {
        HomeRepository.getInstance().stateHolder.get()
        var size = 0L
        return PageGroup(
            title = TextDecoder.decode(byteArrayOf(), 45),
            desc = "",
            steps = mutableListOf(
                StepConfig(
                    label = TextDecoder.decode(byteArrayOf(), 199),
                    onDoing = {
                        ScopeLauncher.launch {
                            val runner = JunkTaskRunner.getInstance()
                            val scanSteps = ArrayList<MediaScanner>()
                            scanSteps.add(MediaScanner())
                            val builder = RequestBuilder()
                            builder.setScanType(1)
                            builder.setSteps(scanSteps)
                            builder.callback = null
                            runner.runJunkCleanAsync(JunkRequest(builder)) { item ->
                                size += item.size
                            }
                            showElapsedTime(size)
                        }
                        delay(1000L)
                        true
                    }
                ),
                StepConfig(
                    label = TextDecoder.decode(byteArrayOf(), 85),
                    onDoing = {
                        showElapsedTime(size)
                        delay(1000L)
                        true
                    }
                ),
                StepConfig(
                    label = TextDecoder.decode(byteArrayOf(), 90),
                    onDoing = {
                        ScopeLauncher.launch {
                            val runner = JunkTaskRunner.getInstance()
                            val scanSteps = ArrayList<JunkScanStep>()
                            scanSteps.add(JunkScanStep())
                            val builder = RequestBuilder()
                            builder.setScanType(8)
                            builder.setSteps(scanSteps)
                            builder.callback = null
                            runner.runJunkCleanAsync(JunkRequest(builder)) { item ->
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

    override val iconRes: Int
        get() = R.drawable.ic__mobilacceleration_function

    private fun showElapsedTime(totalSize: Long) {
        val scanResult = if (MemoryRepairUtils.getInstance().filterGoogle()) {
            StringDecoder.decode(byteArrayOf(), 7)
        } else {
            formatSizeRange(totalSize, (400L..700L).random())
        }
        record.onResult = scanResult
    }

    override fun createRecord(): MenuItem {
        val content = StringDecoder.decode(byteArrayOf(), 87) + usagePercent
        val highlight = usagePercent
        val highlightColor = Color.parseColor(TextDecoder.decode(byteArrayOf(), 225))
        val statusText = SpannableString(content)
        if (highlightColor != 0) {
            val start = content.indexOf(highlight)
            if (start >= 0) {
                val end = highlight.length + start
                statusText.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanUtils.setColorSpan(highlightColor, statusText, start, highlight.length + start, 33)
                SpanUtils.setStyleSpan(1, statusText, start, highlight.length + start, 33)
            }
        }
        return MenuItem(
            type = 1,
            name = TextDecoder.decode(byteArrayOf(), 70),
            iconRes = TextDecoder.decode(byteArrayOf(), 38),
            groupId = StringDecoder.decode(byteArrayOf(), 6),
            costKey = TextDecoder.decode(byteArrayOf(), 78),
            usageKey = StringDecoder.decode(byteArrayOf(), 142),
            resultValue = TextDecoder.decode(byteArrayOf(), 113),
            subtitle = "",
            actionText = TextDecoder.decode(byteArrayOf(), 213),
            statusResultString = statusText,
            autoStart = false
        )
    }

    override fun createDialogConfig(): Envelope = Envelope(
        headerImage = "",
        title = TextDecoder.decode(byteArrayOf(), 99),
        headerImageRes = null,
        firstRange = ProgressRange(0, 60),
        secondRange = ProgressRange(60, 117)
    )

    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(listOf(1, 8, 10, 16))
        return list
    }
}
