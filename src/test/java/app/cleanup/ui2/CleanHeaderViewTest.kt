/*
 * Drives CleanHeaderView through a Playback fake that records each call. It checks that the size
 * passed to onReady sets scanState, the size text and its colour. It also checks that each tap on
 * detailView issues the playback call matching the state left by onReady, onStopped or
 * onConnectionChanged.
 */
package app.cleanup.ui2

import android.content.Context
import android.text.format.Formatter
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import app.cleanup.R
import app.media.model.Record
import app.player.Playback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CleanHeaderViewTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val calls = mutableListOf<String>()
    /**
     * Each Playback method appends its own name, so the order of calls can be asserted as one
     * list.
     */
    private val header = CleanHeaderView(context, object : Playback {
        override fun start() { calls += "start" }
        override fun pause() { calls += "pause" }
        override fun stop() { calls += "stop" }
        override fun release() { calls += "release" }
    })

    @Test
    fun scannedSizePicksTheHeaderState() {
        // Traced sizes: 0 bytes gives state 3; 20971520 (20 × 1024 × 1024) gives 4 with the
        // primary colour; 104857600 (100 MiB) gives 6 with the warning colour and a short
        // formatted size.
        header.onReady(Record(size = 0L))
        assertEquals(3, header.scanState)
        header.onReady(Record(size = 20971520L))
        assertEquals(4, header.scanState)
        assertEquals(ContextCompat.getColor(context, R.color.primaryTextColor), header.sizeView.currentTextColor)
        header.onReady(Record(size = 104857600L))
        assertEquals(6, header.scanState)
        assertEquals(Formatter.formatShortFileSize(context, 104857600L), header.sizeView.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.scan_warn), header.sizeView.currentTextColor)
    }

    @Test
    fun actionButtonFollowsTheState() {
        // 50L shl 20 is 50 MiB; the taps after onReady, onStopped and onConnectionChanged must
        // give pause, start and stop, in that order.
        header.onReady(Record(size = 50L shl 20))
        header.detailView.performClick()
        header.onStopped()
        header.detailView.performClick()
        header.onConnectionChanged(Record(size = 1L), true)
        header.detailView.performClick()
        assertEquals(listOf("pause", "start", "stop"), calls)
    }
}
