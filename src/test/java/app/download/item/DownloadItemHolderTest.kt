/*
 * Tests DownloadItemHolder through Style, a subclass bound to the junk-scan header layout, and a
 * Playback fake that records each call's name in calls. The single test feeds size records and a
 * connection change, with title and detail clicks between them. It then compares the whole ordered
 * list, so what each click triggers depends on the state left by the calls before it.
 */
package app.download.item

import android.content.Context
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import app.cleanup.databinding.CleanHeaderBinding
import app.media.model.Record
import app.player.Playback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadItemHolderTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Filled by the Playback fake in call order; the test compares it as an ordered list, so order
     * matters.
     */
    private val calls = mutableListOf<String>()

    /** The header base has no style in the tree; this one shows it on the junk-scan header layout. */
    private class Style(context: Context, playback: Playback) : DownloadItemHolder<CleanHeaderBinding>(context, playback) {
        override fun getLayoutRes() = app.cleanup.R.layout.vest_clean_header
        override val detailView: TextView get() = binding2.actionText
        override val sizeView: TextView get() = binding2.sizeView
        override val iconImageView: View get() = binding2.closeIcon
        override val countView: TextView? get() = null
        override val titleView: TextView get() = binding2.titleView
        override val progressView: View get() = binding2.progressView
        // Created once at construction as a detached TextView, unlike the other views, which read
        // binding2 on each access.
        override val subtitleView: TextView = TextView(context)
    }

    private val header = Style(context, object : Playback {
        override fun start() { calls += "start" }
        override fun pause() { calls += "pause" }
        override fun stop() { calls += "stop" }
        override fun release() { calls += "release" }
    })

    @Test
    fun scannedSizeSetsTheButtons() {
        // 50L shl 20 is 52,428,800 bytes, which formatShortFileSize shows as a short megabyte
        // figure.
        header.onReady(Record(size = 50L shl 20))
        assertEquals(Formatter.formatShortFileSize(context, 50L shl 20), header.sizeView.text.toString())
        assertEquals(ContextCompat.getColor(context, cn.ancandroidwak.hxbctsclean.R.color.color_FE523E), header.sizeView.currentTextColor)
        header.detailView.performClick()
        header.titleView.performClick()
        header.onConnectionChanged(Record(size = 1L), true)
        header.titleView.performClick()
        header.detailView.performClick()
        header.onStopped()
        header.titleView.performClick()
        // Six clicks give four names, so some clicks reach no playback method. Which method a
        // click calls follows the state set by onReady, onConnectionChanged and onStopped.
        assertEquals(listOf("release", "pause", "stop", "start"), calls)
    }
}
