/*
 * Checks that RecommendView shows one row per guide with each guide's record text. It also checks
 * that a row click opens the scene registered in FeatureFlags for that guide's id, and that a
 * guide whose id is not registered opens nothing.
 */
package app.cleanup.recommend.ui

import android.app.Activity
import android.widget.TextView
import app.cleaner.dialog.BaseScanGuide
import app.cleaner.dialog.FeatureFlags
import app.config.url.MenuItem
import app.main.scenes.databinding.ItemLandingGuideBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RecommendViewTest {

    /**
     * Builds its record from its id, so row text can be predicted: id 42 gives "title 42" and "go
     * 42".
     */
    private class Guide(private val id: Int) : BaseScanGuide() {
        override fun createRecord() = MenuItem(id, "title $id", "desc $id", "go $id")
    }

    @Test
    fun listShowsGuidesAndAClickOpensTheGuideScene() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val opened = mutableListOf<Int>()
        // Only id 41 gets a scene, so clicks on the row for 42 must leave the list at [41].
        FeatureFlags.getInstance().register(41) { opened += 41 }
        val view = RecommendView(activity)
        activity.setContentView(view.rootView)
        view.setItems(activity, listOf(Guide(41), Guide(42)))
        // Runs posted main-looper work, then measures and lays out the list by hand; until then
        // the RecyclerView has no child rows and childCount would be 0.
        ShadowLooper.idleMainLooper()
        view.binding.recyclerView.measure(0, 0)
        view.binding.recyclerView.layout(0, 0, 1000, 2000)

        val rows = view.binding.recyclerView
        assertEquals(2, rows.childCount)
        val second = DataBindingUtil.getBinding<ItemLandingGuideBinding>(rows.getChildAt(1))!!
        assertEquals("title 42", second.titleView.text.toString())
        assertEquals("go 42", (second.actionButton as TextView).text.toString())

        rows.getChildAt(0).performClick()
        assertEquals(listOf(41), opened)
        // a guide whose scene is not registered opens nothing
        second.actionButton.performClick()
        assertEquals(listOf(41), opened)
    }
}
