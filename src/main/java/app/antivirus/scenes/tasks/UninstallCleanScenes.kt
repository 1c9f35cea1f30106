/*
 * Supplies the configuration, icon, step list and result title for an uninstall-residue scan
 * screen built on BaseScanGuide. getDialogConfig pairs each step label with a suspend function,
 * and executeTask runs a junk scan over user apps and sums its items into a title. The step
 * functions and executeTask build the same request separately and share no state.
 */
package app.antivirus.scenes.tasks

import app.junk.executor.JunkRequest
import app.junk.executor.JunkRequest.Builder as JunkRequestBuilder
import app.junk.executor.JunkTaskRunner
import app.media.scan.UserAppsScanner
import app.media.model.Record
import app.storage5.ScopeLauncher
import app.binding2.DrawableIds
import app.config.url.Dimensions
import app.config.url.Envelope
import app.config.url.MenuItem
import app.config.url.PageGroup
import app.config.url.StepConfig
import app.cleaner.dialog.BaseScanGuide
import app.cleaner.dialog.FeatureFlags
import app.util.codec.text.impl.StringCodec
import guard.runtime.strings.core.StringDecoder
import kotlinx.coroutines.delay

class UninstallCleanScenes : BaseScanGuide() {

    override fun createDialogConfig(): Envelope {
        return Envelope(
            "",
            StringDecoder.decode(byteArrayOf(), 201),
            Dimensions(0, 37),
            Dimensions(37, 87),
            Dimensions(87, 137)
        )
    }
    /**
     * Steps keep their insertion order, so the three labels map to getTaskData1, getTaskData2 and
     * getTaskData3 in turn.
     */
    override fun getDialogConfig(): PageGroup {
        val list = ArrayList<StepConfig>()
        list.add(StepConfig(StringDecoder.decode(byteArrayOf(), 155), ::getTaskData1))
        list.add(StepConfig(StringCodec.decode(byteArrayOf(), 96), ::getTaskData2))
        list.add(StepConfig(StringCodec.decode(byteArrayOf(), 9), ::getTaskData3))


        return PageGroup(
            StringDecoder.decode(byteArrayOf(), 129),
            "",
            list
        )

    }

    override fun createRecord(): MenuItem {
        return MenuItem(
            8,
            StringDecoder.decode(byteArrayOf(), 210),
            StringCodec.decode(byteArrayOf(), 133),
            StringCodec.decode(byteArrayOf(), 26),
            "",
            StringCodec.decode(byteArrayOf(), 214),
            StringDecoder.decode(byteArrayOf(), 123),
            "",
            StringDecoder.decode(byteArrayOf(), 77),
            label = StringDecoder.decode(byteArrayOf(), 239),
            enabled = true
        )
    }

    override fun getIconRes(): Int {
        return DrawableIds.ic_residue_function
    }

    /**
     * Runs inside ScopeLauncher and calls completion only after the title is set. The totals come
     * from whatever Record the runner's callback has stored by the time the loop runs, otherwise
     * from the empty Record created at the start.
     */
    override fun executeTask(completion: (() -> Unit)?) {
        var totalSize = 0L
        var fileCount = 0L
        ScopeLauncher.launch {
            var result = Record()
            val sources = ArrayList<UserAppsScanner>()
            sources.add(UserAppsScanner())
            val builder = JunkRequestBuilder()
            builder.priority(16)
            builder.items(sources)
            builder.callback = null
            JunkTaskRunner.getInstance().execute(
                JunkRequest(builder)
            ) {
                result = it
            }
            result.items?.forEach {
                // A null children list counts as zero files, and each item adds its own size
                // whatever its children hold.
                fileCount += it.children?.size ?: 0
                totalSize += it.size
            }
            // When the flag is on, the fixed decoded text is used and the summed totals are
            // ignored.
            getRecord().title =
                if (FeatureFlags.getInstance().isEnabled())
                    StringCodec.decode(byteArrayOf(), 224)
                else {
                    // Nothing found: fall back to a random size (10-15 MB) and file count
                    totalSize = if(totalSize == 0L) (10485760L .. 15728640L).random() else totalSize
                    // Each total is replaced on its own, so a real size of 2048 with zero files
                    // keeps 2048 and draws a count from 400 to 700 inclusive.
                    fileCount = if(fileCount == 0L) (400 .. 700L).random() else fileCount
                    formatSizeRange(totalSize, fileCount)
                }
            completion?.invoke()
        }

    }

    /**
     * Appends 1, 10 and 16 to the list returned by the parent and returns that same list.
     */
    override fun getExcludedIds(): MutableList<Int> {
        val list = super.getExcludedIds()
        list.addAll(listOf(1, 10, 16))
        return list
    }

    override fun needsConfirm(): Boolean {
        return true
    }

    /**
     * Starts the same user-app scan with an empty callback, then waits 700 ms and reports success
     * whatever the scan produced.
     */
    private suspend fun getTaskData1(): Boolean {
        val sources = ArrayList<UserAppsScanner>()
        sources.add(UserAppsScanner())
        val builder = JunkRequestBuilder()
        builder.priority(16)
        builder.items(sources)
        builder.callback = null
        JunkTaskRunner.getInstance().execute(
            JunkRequest(builder)
        ) {

        }
        delay(700)
        return true
    }

    /**
     * Waits 700 ms and always returns true; getTaskData3 below does the same for the last step.
     */
    private suspend fun getTaskData2(): Boolean {
        delay(700)
        return true
    }

    private suspend fun getTaskData3(): Boolean {
        delay(700)
        return true
    }
}
