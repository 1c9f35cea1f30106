/*
 * Handles a dialog button press on the battery charge screen: it stores the current time in
 * SettingsStore, shows a message through the fragment, then closes the hosting
 * BatteryChargeActivity without an exit animation.
 */
package app.lock.batterycharge

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import app.battery.BatteryChargeActivity
import app.common.util.ArrayUtils
import app.startup.cache.SettingsStore
import app.text.codec.StringDecoder

class ActivityClickListener(private val fragment: BatteryChargeScreenFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val updatedThirdLong: Long = System.currentTimeMillis()
        SettingsStore.savedLong.setThirdLong(updatedThirdLong)
        ArrayUtils.showMessage(fragment, StringDecoder.decode(byteArrayOf(), 123))
        val activity: FragmentActivity? = fragment.activity
        // Only a BatteryChargeActivity host is finished; a host of another type, or a detached
        // fragment whose activity is null, stays open.
        if (activity is BatteryChargeActivity) {
            activity.finish()
            activity.overridePendingTransition(0, 0) // No transition animation
        }
    }
}
