/*
 * Checks, under Robolectric, that a MagicFragment tab shown in a bare FragmentActivity fills its
 * adapter from the image config placed on the activity's ChangeBgMainViewModel. The page is
 * attached with commitNow before the config is set, and the main looper is drained before the
 * adapter is read.
 */
package app.magic.camera.result

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.result2.ChangeBgMainViewModel
import app.image.model.AccountInfo
import app.net.model.ImageList
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagicFragmentTest {

    /** A template tab lists the pictures of its own type from the image config, two columns of 3:4 cards. */
    @Test
    fun templateTabListsThePicturesOfItsTypeFromTheImageConfig() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the tab-name argument's key is hidden (""), as the home's pager writes it
        val page = MagicFragment().apply { arguments = Bundle().apply { putString("", "tab") } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        val config = Gson().fromJson(
            """{"imgArr":[
              {"imgId":"1","type":"tab","typeSort":"1","imgSort":"2","url":"u1","name":"a","imgUseCount":"3","imgLikeCount":"4"},
              {"imgId":"2","type":"other","typeSort":"2","imgSort":"1","url":"u2","name":"b","imgUseCount":"3","imgLikeCount":"4"},
              {"imgId":"3","type":"tab","typeSort":"1","imgSort":"1","url":"u3","name":"c","imgUseCount":"3","imgLikeCount":"4"}]}""",
            ImageList::class.java
        )
        // Records 1 and 3 have type "tab" and record 2 has "other", so the page's filter should
        // keep exactly two cards.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java).selectedBg.value = config
        // Runs the work this update queued on the main looper, so the page has handled it before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        val cards = page.adapter.items.map { it as AccountInfo }
        assertEquals(setOf("1", "3"), cards.map { it.appId }.toSet())
        // Integer division: a versionCode of 300 would need a timeoutMs of 400.
        assertEquals(cards[0].versionCode * 4 / 3, cards[0].timeoutMs)
        assertEquals(2, page.binding.recyclerView.adapter!!.itemCount)
    }
}
