/*
 * Supplies one scan-guide entry: a menu record whose text comes from the two decoders by numeric
 * key, an app-manager icon, and an opening action that routes through ARouter to a decoded path.
 * It also reports that confirmation is needed.
 */
package app.antivirus.scenes.tasks

import android.content.Context
import app.binding2.DrawableIds
import app.cleaner.dialog.BaseScanGuide
import app.common.strings.StringDecoder
import app.config.url.MenuItem
import app.strings.TextDecoder
import com.alibaba.android.arouter.launcher.ARouter

open class PromoCardModule : BaseScanGuide() {

    override fun createRecord(): MenuItem {
        return MenuItem(
            0x14,
            TextDecoder.decode(byteArrayOf(), 156),
            TextDecoder.decode(byteArrayOf(), 16),
            TextDecoder.decode(byteArrayOf(), 229),
            TextDecoder.decode(byteArrayOf(), 5),
            TextDecoder.decode(byteArrayOf(), 89),
            TextDecoder.decode(byteArrayOf(), 148),
            StringDecoder.decode(byteArrayOf(), 202),
            StringDecoder.decode(byteArrayOf(), 156),
            enabled = true
        )
    }

    override fun getIconRes(): Int = DrawableIds.scenes_app_manager_icon

    /**
     * Records the showing before navigating, so the record is made even if routing then throws.
     * Any exception from either step returns false instead of propagating.
     */
    override fun checkAndOpen(context: Context): Boolean {
        return try {
            recordShown()
            ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 56))
                .navigation()
            true
        } catch (e: Exception) {
            false
        }
    }

    override fun needsConfirm(): Boolean = true
}
