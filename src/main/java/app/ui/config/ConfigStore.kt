package app.ui.config

import androidx.lifecycle.MutableLiveData
import app.media.model.ApiResult

/** The app-wide store of the remote ad-config state; the SDK's start-up posts its pending-callback result here. */
class ConfigStore {
    val pendingCallbacks = MutableLiveData<ApiResult<Any>>()

    companion object {
        private val shared by lazy { ConfigStore() }

        @JvmStatic
        fun getInstance(): ConfigStore = shared
    }
}
