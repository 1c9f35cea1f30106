/*
 * Shows TaskFragment in an activity whose ScenesViewModel already holds a PageGroup, then checks
 * what the binding displays. The helper sets the scene before attaching the page, so the page can
 * read it while building its view. It returns the binding together with any exception from the
 * commit instead of failing. The first scene has a description and is expected to stop while the
 * list is wired. The second has an empty description, which is expected to be hidden.
 */
package app.scenes.task

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.loading.AdViewModelFactory
import app.ads.loading.ScenesViewModel
import app.config.url.PageGroup
import app.ui.databinding.SceneTaskBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaskFragmentTest {

    /** Shows the page in an activity whose scene model holds [scene]; gives its binding and how it stopped. */
    private fun show(scene: PageGroup): Pair<SceneTaskBinding, Throwable?> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The model is scoped to the activity, so a page that asks its activity for
        // ScenesViewModel gets this instance with the scene already set.
        ViewModelProvider(activity, AdViewModelFactory())[ScenesViewModel::class.java].sceneLiveData.value = scene
        val page = TaskFragment()
        // A commit failure is captured rather than thrown, so the binding built before it can
        // still be inspected.
        val failure = runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }.exceptionOrNull()
        return page.binding to failure
    }

    @Test
    fun sceneNameAndDescriptionShowThenTheListStopsAtTheHiddenAdapterGetter() {
        val (described, stop) = show(PageGroup("Boost", "Frees memory", null))
        assertEquals("Boost", described.nameView.text.toString())
        assertEquals("Frees memory", described.descriptionView.text.toString())
        assertEquals(View.VISIBLE, described.descriptionView.visibility)
        assertTrue(described.recyclerView.layoutManager is LinearLayoutManager)
        // the page asks the list for its adapter through a method whose name is hidden (""), so no adapter is set
        assertTrue(stop is NoSuchMethodException || stop?.cause is NoSuchMethodException)
        assertNull(described.recyclerView.adapter)

        // An empty description with an empty list: the name is shown and the description is
        // hidden.
        val (plain, _) = show(PageGroup("Clean", "", emptyList()))
        assertEquals("Clean", plain.nameView.text.toString())
        assertEquals(View.GONE, plain.descriptionView.visibility)
    }
}
