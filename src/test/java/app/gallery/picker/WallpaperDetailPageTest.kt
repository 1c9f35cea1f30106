package app.gallery.picker

import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import app.player.ui.ChildHostFragment
import androidx.appcompat.app.AppCompatActivity
import app.base.guide.GuideView
import app.image.model.DownloadRequest
import app.player.ui.PlaybackStatus
import app.wallpaper.dialog.WallpaperTipDialog
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailPageTest {

    /** The detail page, reached through its route with the clicked position and the list, shows the wallpaper's
     * title and page, lays the first-run guide over the window, and binds the shown page. The type markers are
     * hidden (""), so an item of type "" counts as a picture: the player pauses and the picture loads; the use
     * button then opens the set-wallpaper choice. */
    @Test
    fun routedPageShowsTheWallpaperAndItsButtonOpensTheSetWallpaperChoice() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val item = DownloadRequest("1", "Sea", "file:///sea.jpg", "file:///sea_s.jpg", "", "", "9", "1M", 90, 160, false)
        // the extra keys are hidden: position and list share the key "", and the list is what stays
        val postcard = ARouter.getInstance().build("/wallpaper/detail")
            .withInt("", 0)
            .withParcelableArrayList("", arrayListOf<Any>(item) as ArrayList<Parcelable>)
        val page = postcard.navigation() as AudioFragment
        // ARouter 1.5.2 hands the extras to support-library fragments (an app build's jetifier makes that androidx)
        page.arguments = postcard.extras
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals("Sea", page.binding.title.text.toString())
            assertEquals(1, page.adapter.itemCount)
            val decor = activity.window.decorView as ViewGroup
            assertTrue((0 until decor.childCount).any { decor.getChildAt(it) is GuideView })
            assertEquals(PlaybackStatus.PAUSED, page.detailViewModel.events.value!!.status)

            page.binding.bottomBar.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertTrue(activity.supportFragmentManager.fragments.any { it is WallpaperTipDialog })

            // the player's events show or hide the cover: hidden while a video plays, back when the player is idle
            val cover = ImageView(activity)
            val events = MutableLiveData<ChildHostFragment>()
            ImageSetupAction(page, cover).invoke(events)
            events.value = ChildHostFragment(PlaybackStatus.READY)
            assertEquals(View.GONE, cover.visibility)
            events.value = ChildHostFragment(PlaybackStatus.IDLE)
            assertEquals(View.VISIBLE, cover.visibility)
        } finally {
            page.detailViewModel.release()
        }
    }
}
