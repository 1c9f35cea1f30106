package app.junk.ui

import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.cache.injector.StoreHolder
import app.cleaner.dialog.BaseScanGuide
import app.cleaner.dialog.FeatureFlags
import app.config.url.MenuItem
import app.config.url.Payload
import app.crash.Notifier
import app.media.model.Callback2
import app.media.model.MediaItem
import app.scenes.ScenesActivity
import cn.ancandroidwak.hxbctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AudioFragmentTest {

    /** The junk-clean guide places this run page in the scene host, handing it the host's callback. */
    @Test
    fun junkScenePageRunsInTheSceneHostUntilItsHiddenTitleColour() {
        // all hidden keys read the same: drop what other pages handed over in the shared store
        StoreHolder.instance.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 51), null)
        FeatureFlags.getInstance().registerGuide(910) {
            object : BaseScanGuide() {
                override fun createRecord() = MenuItem(910, "Junk", "", "")
                override fun showConfirm(activity: FragmentActivity, parent: ViewGroup, callback: Callback2<Boolean>) {
                    val page = AudioFragment()
                    page.visibilityCallback = callback
                    Notifier.handleNotification(activity.supportFragmentManager, page, parent.id, "")
                }
            }
        }
        val intent = Intent(ApplicationProvider.getApplicationContext(), ScenesActivity::class.java)
            .putExtra(ScenesActivity.EXTRA_PAYLOAD, Payload(910, null, null, null, null))
        val controller = Robolectric.buildActivity(ScenesActivity::class.java, intent)
        val failure = runCatching { controller.setup() }.exceptionOrNull()!!
        // Color.parseColor of the hidden (empty) colour, as the page binds its title
        assertTrue(failure.stackTraceToString(), failure is StringIndexOutOfBoundsException)
        assertEquals("bindData", failure.stackTrace.first { it.className == AudioFragment::class.java.name }.methodName)
        val page = controller.get().supportFragmentManager.findFragmentById(R.id.scene_container)
        assertTrue(page is AudioFragment)
    }

    /** The clean steps: a load step first only when no junk list was handed over, then one step per item type. */
    @Test
    fun cleanStepsStartWithALoadOnlyWhenNoJunkWasHandedOver() {
        val model = JunkViewModel()
        assertEquals(4, model.buildState().pages!!.size)
        model.setItems(listOf(MediaItem(type = 1, size = 300L), MediaItem(type = 4, size = 200L)))
        assertEquals(500L, model.totalLiveData.value)
        assertEquals(3, model.buildState().pages!!.size)
    }
}
