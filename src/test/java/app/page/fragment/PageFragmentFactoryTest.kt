package app.page.fragment

import ad.config.model.NameValue.FilterRule
import app.module.data.router.action.ActionConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PageFragmentFactoryTest {

    private val creator = object : PageCreator {
        var asked = 0
        override val tag = "popup"
        override val enabled = true
        override fun pageData(): PageCreator.PageData {
            asked++
            return object : PageCreator.PageData {
                override val label = ""
                override val value = ""
                override fun param(index: Int): String? = null
                override fun update() {}
                override fun extras(): Map<String, String>? = null
            }
        }
    }

    /** A rule names its scene page; building the page's entry stops at the remote config's hidden key. */
    @Test
    fun ruleBuildsThePageEntryWhichStopsAtTheConfigsHiddenKey() {
        val failure = runCatching { PageFragmentFactory(creator).createFragment(FilterRule(), ActionConfig()) }.exceptionOrNull()
        assertEquals(1, creator.asked)
        // The first load fails on the empty array; a later one finds the class already failed.
        assertTrue(failure is ExceptionInInitializerError && failure.cause is ArrayIndexOutOfBoundsException || failure is NoClassDefFoundError)
    }

    /** The popup window of a scene page is centred, without margins, and stays until closed. */
}
