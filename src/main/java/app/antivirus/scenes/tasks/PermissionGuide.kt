/*
 * Defines a scan guide that requests its record's permission and, only when the permission is
 * granted, opens an ARouter route and records the guide as shown. createRecord builds the MenuItem
 * and picks the button text by checking FeatureFlags.
 */
package app.antivirus.scenes.tasks

import android.content.Context
import app.cleaner.dialog.BaseScanGuide
import app.cleaner.dialog.FeatureFlags
import app.common.security.text.codec.StringDecoder
import app.config.url.MenuItem
import app.permission.ui.PermissionHelper
import com.alibaba.android.arouter.launcher.ARouter
import guard.runtime.strings.codec.TextDecoder

open class PermissionGuide : BaseScanGuide() {
    /**
     * Returns true at once, before the permission result arrives; if the permission is refused,
     * the callback neither navigates nor calls recordShown.
     */
    override fun checkAndOpen(activity: Context): Boolean {
        PermissionHelper.requestPermission(activity, getRecord().permission) { granted ->
            if (granted) {
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 128))
                    .navigation()
                recordShown()
            }
        }

        return true
    }

    override fun createRecord(): MenuItem {
        val title = StringDecoder.decode(byteArrayOf(), 55)
        val description = StringDecoder.decode(byteArrayOf(), 115)
        // The flag is read on every createRecord call, so the button text follows its current
        // state.
        val buttonName =
            if (FeatureFlags.getInstance().isEnabled()) StringDecoder.decode(byteArrayOf(), 56) else StringDecoder.decode(byteArrayOf(), 113)
        val massage = ""
        val features = StringDecoder.decode(byteArrayOf(), 202)
        val buttonColor = StringDecoder.decode(byteArrayOf(), 51)
        val target = ""
        return MenuItem(18, title, description, buttonName, massage, features, buttonColor, target, TextDecoder.decode(byteArrayOf(), 77), selected = false)
    }

}
