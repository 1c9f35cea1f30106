package ad.config.model

import com.google.gson.Gson
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RemoteConfig2Test {

    @Test
    fun switchesAreReadUnderTheirJsonKeysAndAnAbsentOptionalSwitchPasses() {
        val absent = Gson().fromJson("{}", RemoteConfig2::class.java)
        assertTrue(absent.checkREnable())
        assertTrue(absent.checkREnable2())
        // a value that is not the expected one (hidden, "" here) turns the switch off
        val set = Gson().fromJson("{\"r_enable\":\"no\",\"r_enable2\":\"no\"}", RemoteConfig2::class.java)
        assertFalse(set.checkREnable())
        assertFalse(set.checkREnable2())
    }
}
