package app.ui.common.status

import androidx.lifecycle.MutableLiveData

/** Results that background jobs hand to the screens (a job's parameter map, keyed by hidden names). */
object UserInterfaceStatus {
    @JvmField
    val RESULT_ACTION_LIVE_DATA = MutableLiveData<HashMap<String, Any?>>()
}
