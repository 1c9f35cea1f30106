package app.ui.config

import androidx.lifecycle.MutableLiveData
import app.media.model.ApiResult

/** The app-wide store of the remote ad-config state; the SDK's start-up posts its pending-callback result here. */
class ConfigStore {
    val pendingCallbacks = ResultData<ApiResult<Any>>()

    /** The session token's result, which the SDK's login start-up loads (LoginTask). */
    val pendingActions = ResultData<ApiResult<Any>>()

    /** A result that the config loads post: [currentValue] is the one in force (null while none has come). */
    class ResultData<T> : MutableLiveData<T>() {
        fun currentValue(): T? = value

        fun dispatch(result: T) = postValue(result)
    }

    /** Placement names the config lists for each pool category (1: numbers, 2: labels, else names). */
    val numbers = mutableListOf<String>()
    val labels = mutableListOf<String>()
    val names = mutableListOf<String>()

    /** Load timeout in ms per slot type, as the config gives it. */
    val timeoutByType = HashMap<String, Long>()

    /** The slot list of the config result posted in [pendingCallbacks], or null while none has come. */
    fun getCurrent(): app.request.state.TypedArgList? = pendingCallbacks.value?.data as? app.request.state.TypedArgList

    fun findEntry(key: String): app.request.state.TypedArg? = getCurrent()?.findArg(key, 0)

    companion object {
        private val shared by lazy { ConfigStore() }

        @JvmStatic
        fun getInstance(): ConfigStore = shared

        @get:JvmName("instance")
        val instance: ConfigStore
            get() = shared
    }
}
