/*
 * Defines a scan guide whose opening goes straight to home navigation and whose record is a fixed
 * MenuItem built from decoded strings.
 */
package app.antivirus.scenes.tasks

import android.content.Context
import app.cleaner.dialog.BaseScanGuide as ScanGuide
import app.common.security.text.codec.StringDecoder
import app.config.url.MenuItem
import app.navigation.router.navigateToHome
import guard.runtime.strings.codec.TextDecoder

open class HomeGuide : ScanGuide() {
    /**
     * Always returns true. recordShown runs right after navigateToHome, with no check on whether
     * navigation succeeded.
     */
    override fun checkAndOpen(activity: Context): Boolean {
        navigateToHome(activity, TextDecoder.decode(byteArrayOf(), 51))
        recordShown()
        return true
    }

    override fun createRecord(): MenuItem {
        return MenuItem(17,
            StringDecoder.decode(byteArrayOf(), 190),
            TextDecoder.decode(byteArrayOf(), 32),
            StringDecoder.decode(byteArrayOf(), 92),
            "",
            TextDecoder.decode(byteArrayOf(), 79),
            StringDecoder.decode(byteArrayOf(), 113),
            StringDecoder.decode(byteArrayOf(), 198),
            TextDecoder.decode(byteArrayOf(), 196),
            selected = false)
    }

}
