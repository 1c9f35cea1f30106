/*
 * Opens AudioFragment through its ARouter path, attaches it to a Robolectric activity and checks
 * it against the music stream of the shadow AudioManager. The first test starts at the maximum
 * volume and expects 100%. It then sets half the maximum through a row's button and the full
 * maximum through the main button. The second test sets a maximum of 100, changes the volume to 19
 * and notifies the settings URI, expecting 20%. After attaching, each test advances the main
 * looper by 600 ms before reading the page.
 */
package app.toolbox

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.request.model.Metric
import app.toolbox.main.databinding.AudioBinding
import app.toolbox.main.ui.tools.feature.media.sound.page.audio.fragment.AudioFragment
import cn.ancandroidwak.hxbctsclean.R
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import cn.ancandroidwak.hxbctsclean.holdLottieLoads

@RunWith(RobolectricTestRunner::class)
class AudioFragmentTest {

    @Test
    fun volumePageShowsTheVolumeAndSetsItFromItsButtons() {
        // the Lottie asset name is hidden: keep the (failing) parse of "" from racing the test
        holdLottieLoads()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Starting at the stream maximum makes the page's first reading 100%.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0)

        // navigation() builds the fragment registered for this path; the cast fails if the route
        // yields any other type.
        val page = ARouter.getInstance().build("/new_tools/audio").navigation() as AudioFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page as Fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // createCardConfig gives back the page's binding, cast to AudioBinding to reach its views.
        val binding = page.createCardConfig() as AudioBinding
        assertEquals("100%", binding.percentText.text.toString())

        // a row's button sets its level
        page.adapter.addData(Metric(0, "", "", 0.5f))
        val list: RecyclerView = binding.recyclerView
        // RecyclerView makes no rows until it is measured and laid out, so the list is given a
        // 1080x1920 size first; only then does position 0 have a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.audio_do).performClick()
        // Expected level is the row's fraction times the maximum, rounded; for example a maximum
        // of 15 gives Math.round(7.5) = 8.
        assertEquals(Math.round(max * 0.5f), audio.getStreamVolume(AudioManager.STREAM_MUSIC))

        // the main button turns it up to full
        binding.closeButton.performClick()
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun aSystemVolumeChangeNearTwentyPercentShowsTwenty() {
        holdLottieLoads()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val audio = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // With a maximum of 100, each volume step is one percent, so the raw value and the
        // percentage can be compared directly.
        shadowOf(audio).setStreamMaxVolume(100)
        val page = ARouter.getInstance().build("/new_tools/audio").navigation() as AudioFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page as Fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 19, 0)
        // notifyChange on the system settings URI is how the test signals the volume change to
        // observers of that URI.
        activity.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // A raw volume of 19 out of 100 must show as 20%, not 19%.
        assertEquals("20%", (page.createCardConfig() as AudioBinding).percentText.text.toString())
    }
}
