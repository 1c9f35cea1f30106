package app.config.xml

import app.crash.AssetReader
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParserException

@RunWith(RobolectricTestRunner::class)
class ConfigParserTest {

    /** The parser feature that load() switches off is a hidden string ("" here), which the pull parser refuses. */
    @Test
    fun assetConfigStopsAtTheHiddenParserFeature() {
        assertThrows(XmlPullParserException::class.java) { AssetReader.readerLazy.value }
        assertTrue(AssetReader().getEntries().isEmpty())
    }
}
