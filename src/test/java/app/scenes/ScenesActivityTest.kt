package app.scenes

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.cleaner.dialog.BaseScanGuide
import app.cleaner.dialog.FeatureFlags
import app.config.url.MenuItem
import app.config.url.Payload
import app.landing.LandingFragment
import app.media.model.Callback2
import app.scene.detail.AudioFragment
import cn.ancandroidwak.hxbctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScenesActivityTest {

    private fun intentFor(type: Int) =
        Intent(ApplicationProvider.getApplicationContext(), ScenesActivity::class.java)
            .putExtra(ScenesActivity.EXTRA_PAYLOAD, Payload(type, null, null, null, null))

    /** The antivirus scene (type 23) runs on the default run page, which stops at its hidden title colour. */
    @Test
    fun sceneRunsOnTheDefaultRunPageWhichStopsAtTheHiddenColour() {
        val controller = Robolectric.buildActivity(ScenesActivity::class.java, intentFor(23))
        val failure = runCatching { controller.setup() }.exceptionOrNull()!!
        // Color.parseColor of the hidden (empty) colour, as the page binds its title
        assertTrue(failure is StringIndexOutOfBoundsException)
        assertEquals("bindData", failure.stackTrace.first { it.className == AudioFragment::class.java.name }.methodName)
        val page = controller.get().supportFragmentManager.findFragmentById(R.id.scene_container)
        assertTrue(page is AudioFragment)
    }

    /** A scene whose guide runs its own page goes on, once that page ends, to the landing page with its texts. */
    @Test
    fun sceneWithItsOwnPageEndsOnTheLandingPage() {
        FeatureFlags.getInstance().registerGuide(901) {
            object : BaseScanGuide() {
                override fun createRecord() = MenuItem(901, "Boost", "Done", "")
                override fun showConfirm(activity: FragmentActivity, parent: ViewGroup, callback: Callback2<Boolean>) {
                    activity.supportFragmentManager.beginTransaction().replace(parent.id, Fragment()).commitNow()
                    callback.accept(true)
                }
            }
        }
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, intentFor(901)).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.landing_layout).visibility)
        val header = activity.supportFragmentManager.findFragmentById(R.id.landing_header) as LandingFragment
        assertEquals("Boost", header.requireView().findViewById<TextView>(R.id.title_view).text.toString())
        assertEquals("Done", header.requireView().findViewById<TextView>(R.id.subtitle_view).text.toString())
    }

    /** A type no scene guide is registered under closes the host. */
    @Test
    fun unknownSceneTypeFinishes() {
        val activity = Robolectric.buildActivity(ScenesActivity::class.java, intentFor(999)).setup().get()
        assertTrue(activity.isFinishing)
    }
}
