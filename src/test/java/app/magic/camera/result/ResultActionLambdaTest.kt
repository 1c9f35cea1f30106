package app.magic.camera.result

import app.camera.dispatch.GuideType
import app.camera.dispatch.MagicItemManager
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultActionLambdaTest {

    @After
    fun reset() {
        MagicItemManager.type = GuideType.NONE
    }

    @Test
    fun resultActionPicksTheEffectThenStopsAtTheHiddenRoute() {
        val error = runCatching { ResultActionLambda(2) }.exceptionOrNull()
        assertEquals(GuideType.TWO, MagicItemManager.type)
        // the camera page's route is a hidden string (""), which ARouter refuses
        assertTrue(error is HandlerException)
        // -2 goes straight to its route and keeps the effect
        MagicItemManager.type = GuideType.NONE
        runCatching { ResultActionLambda(-2) }
        assertEquals(GuideType.NONE, MagicItemManager.type)
    }
}
