/*
 * Watches a WebFragment's scrolling. Once the page scrolls far enough, it looks up a routed
 * ObjectTaskService and passes it the fragment's URL.
 */
package app.download.bridge

import android.view.View
import app.router.Navigator
import app.service.ObjectTaskService
import app.strings.StringCipher
import me.jessyan.autosize.utils.ScreenUtils

class ScrollChangeListener(val owner: WebFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // ScreenUtils.getScreenSize returns width then height. On a 1920-pixel-tall screen, the
        // trigger is scrollY >= 1280.
        if (!owner.isNavigating.get() && scrollY >= (ScreenUtils.getScreenSize(owner.activity))[1] * 2 / 3) {
            val path = Navigator.navigate<Any>(StringCipher.decode(byteArrayOf(), 247)) as ObjectTaskService?
            path?.doThings(owner.url)
            // The flag is set even if the lookup returned null, so later scrolls skip it while the
            // flag stays true.
            owner.isNavigating.set(true)
        }
    }
}
