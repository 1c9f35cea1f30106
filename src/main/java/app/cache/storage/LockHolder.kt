package app.cache.storage

import android.app.Activity
import androidx.lifecycle.MutableLiveData

/** The lock-screen state the app last applied: its live value and whether the current activity shows over the lock screen. */
class LockHolder {
    var lockState: MutableLiveData<Boolean>? = null
    var locked: Boolean = false

    /** Lets the activity show over the lock screen while the state is on. */
    fun applyTo(activity: Activity, locked: Boolean) {
        activity.setShowWhenLocked(locked)
    }
}
