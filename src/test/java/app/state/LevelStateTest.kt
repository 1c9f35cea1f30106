package app.state

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LevelStateTest {

    @Test
    fun storedLevelThreeGivesTheLargestScale() {
        // the level's key is a hidden string, which decodes to "" here
        MMKV.defaultMMKV().encode("", 3)
        val scale = LevelState.instance.scale
        scale.observeForever { }
        assertEquals(1.3f, scale.value!!, 0f)
    }
}
