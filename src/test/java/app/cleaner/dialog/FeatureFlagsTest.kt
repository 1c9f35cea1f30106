package app.cleaner.dialog

import app.antivirus.scenes.tasks.AntivirusScene
import app.cache.storage.AppInitializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeatureFlagsTest {

    @Test
    fun findGuideGivesTheGuideWhoseRecordIsTheSceneType() {
        val flags = FeatureFlags.instance
        for (type in listOf(17, 20, 4, 27, 100, 101)) {
            assertEquals(type, flags.findGuide(type)!!.getRecord().id)
        }
        assertTrue(flags.findGuide(23) is AntivirusScene)
        assertNull(flags.findGuide(-1))
    }

    @Test
    fun enabledFollowsTheRestrictedMode() {
        AppInitializer.enabled = true
        assertTrue(FeatureFlags.getInstance().isEnabled())
        AppInitializer.enabled = false
        assertFalse(FeatureFlags.shared().enabled)
    }
}
