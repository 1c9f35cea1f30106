package app.antivirus.scenes.tasks

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.cache.injector.StoreHolder
import app.config.url.Payload
import app.junk.ui.AudioFragment
import app.scenes.ScenesActivity
import cn.ancandroidwak.hxbctsclean.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GarbageCleaningCardTest {

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @After
    fun clearGuideUse() {
        context.getSharedPreferences("scan_guides", Context.MODE_PRIVATE).edit().clear().commit()
        // a Lottie load of a hidden asset name that failed at once stays in Lottie's task cache: leave none for later tests
        com.airbnb.lottie.LottieCompositionFactory.clearCache(context)
    }

    /** Scene type 10: the scene host runs the junk-clean guide, which places the junk scene run page. */
    @Test
    fun junkCleanSceneOpensTheJunkRunPageUntilItsHiddenTitleColour() {
        // all hidden keys read the same: drop what other pages handed over in the shared store
        StoreHolder.instance.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 51), null)
        val intent = Intent(context, ScenesActivity::class.java)
            .putExtra(ScenesActivity.EXTRA_PAYLOAD, Payload(10, null, null, null, null))
        val controller = Robolectric.buildActivity(ScenesActivity::class.java, intent)
        val failure = runCatching { controller.setup() }.exceptionOrNull()!!
        // Color.parseColor of the hidden (empty) colour, as the run page binds its title
        assertTrue(failure.stackTraceToString(), failure is StringIndexOutOfBoundsException)
        assertEquals("bindData", failure.stackTrace.first { it.className == AudioFragment::class.java.name }.methodName)
        val page = controller.get().supportFragmentManager.findFragmentById(R.id.scene_container)
        assertTrue(page is AudioFragment)
        assertTrue((page as AudioFragment).visibilityCallback != null)
    }

    /** Its card: id 10, the junk-clean icon, and no other clean card recommended after it. */
}
