package app.battery

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.lock.batterycharge.BatteryChargeScreenFragment

/** The charging screen shown over the lock screen: it holds [BatteryChargeScreenFragment], whose settings can close it. */
class BatteryChargeActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setShowWhenLocked(true)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, BatteryChargeScreenFragment())
                .commitNow()
        }
    }
}
