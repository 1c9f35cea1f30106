/*
 * Checks that NewsFragment, placed as the landing content of a scene opened with
 * openSceneWithLanding, puts the fragment returned by the DefaultStore provider's fetchItem into
 * landing_content_news. With no provider set, the page adds no child fragment.
 */
package app.landing.content

import androidx.fragment.app.Fragment
import app.landing.openSceneWithLanding
import app.media.model.Callback2
import app.store3.DefaultStore
import app.store3.Store
import cn.ancandroidwak.hxbctsclean.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsFragmentTest {

    /** The landing's news page shows the story that the news store gives; with no store installed it stays empty. */
    @Test
    fun newsPageShowsTheStoresStory() {
        val story = Fragment()
        // Every readiness check of this stub answers true, and fetchItem ignores its arguments and
        // returns the same fragment, so the result can be compared by identity.
        DefaultStore.getInstance().provider = object : Store {
            override fun fetchItem(method: Int, query: String): Fragment = story
            override fun queryReady(callback: Callback2<Boolean>) = callback.accept(true)
            override fun isAvailable() = true
            override fun isOnline() = true
        }
        // The provider lives on a singleton, so it is cleared in finally even when an assertion
        // fails, leaving the second scene and later tests without it.
        try {
            val activity = openSceneWithLanding(931, null, content = { NewsFragment() }).setup().get()
            val page = activity.supportFragmentManager.findFragmentById(R.id.landing_content) as NewsFragment
            assertSame(story, page.childFragmentManager.findFragmentById(R.id.landing_content_news))
        } finally {
            DefaultStore.getInstance().provider = null
        }
        // A separate scene type gives this run its own guide registration.
        val activity = openSceneWithLanding(932, null, content = { NewsFragment() }).setup().get()
        val page = activity.supportFragmentManager.findFragmentById(R.id.landing_content) as NewsFragment
        assertTrue(page.childFragmentManager.fragments.isEmpty())
    }
}
