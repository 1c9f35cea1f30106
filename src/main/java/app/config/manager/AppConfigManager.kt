/*
 * Fetches a remote configuration and an auto configuration, each from a primary source with a
 * fallback, and publishes the results through LiveData; it also fetches app versions and calls
 * dispatch on each one. All fetching goes through a lazily created AppConfigImpl held as an
 * EventStore. Both config request methods follow one sequence: an optional primary fetch, a
 * fallback fetch on failure, a timestamp and save for a good fallback result, then a guarded
 * publish on the main thread. The getters read the latest published value, so they return null
 * until a request has published something. One shared instance is reached through the companion
 * object.
 */
package app.config.manager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.sync.ApiResponse
import app.proxy.config.ProxyConfig
import app.remote.config.ActionCallback
import app.remote.config.RemoteConfig
import app.storage5.PrefStore
import app.store.interceptor.AppConfigImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each instance has its own pair of LiveData holders, so only callers that share the companion
 * instance see the same published values.
 */
class AppConfigManager {

    /**
     * Built on first use, so no store exists until a request method runs.
     */
    private val configState: EventStore by lazy {
        AppConfigImpl()
    }

    /**
     * Written only inside requestConfig on the main dispatcher; the read-only view below keeps
     * outside code from setting it.
     */
    private var remoteConfigMutable: MutableLiveData<ApiResponse<RemoteConfig>> = MutableLiveData()
    val remoteConfigLiveData: LiveData<ApiResponse<RemoteConfig>> = remoteConfigMutable
    /**
     * Null until requestConfig first publishes; remoteConfig is also null when the published
     * response has no data, such as a failed response published while no earlier value existed.
     */
    val remoteConfigValue: ApiResponse<RemoteConfig>?
        get() = remoteConfigMutable.value

    val remoteConfig: RemoteConfig?
        get() = remoteConfigValue?.data

    /**
     * getConfigHolder and getData are plain aliases for remoteConfigValue and remoteConfig.
     */
    fun getConfigHolder(): ApiResponse<RemoteConfig>? = remoteConfigValue

    fun getData(): RemoteConfig? = remoteConfig

    /**
     * Same pattern as the remote config holder, written only by requestAutoConfig.
     */
    private var autoConfigMutable: MutableLiveData<ApiResponse<ActionCallback>> = MutableLiveData()
    val autoConfigLiveData: LiveData<ApiResponse<ActionCallback>> = autoConfigMutable
    val autoConfigValue: ApiResponse<ActionCallback>?
        get() = autoConfigMutable.value

    /**
     * Returns true when any response object came back, even a failed one, so the result does not
     * tell whether the published value changed.
     */
    suspend fun requestConfig(onlyFallback: Boolean): Boolean {
        ProxyConfig.info(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 114),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 193) + onlyFallback
        )

        /**只用fallback，不请求主接口*/
        var needFallback = onlyFallback
        var request: ApiResponse<RemoteConfig>? = null
        if (onlyFallback.not()) {
            request = configState.fetchRemoteConfig()
            ProxyConfig.info(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 221),
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 112) + request
            )
            // A null or non-ok primary response triggers the fallback, and the primary result is
            // then replaced by whatever the fallback returns, including null.
            needFallback = request?.isOk() != true
        }
        if (needFallback) {
            request = configState.fetchRemoteConfigFallback()
            if (request?.isOk() == true) {
                // Only a successful fallback result is timestamped in PrefStore and passed to
                // saveRemoteConfig; a good primary result skips both.
                PrefStore.putValue(
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 98),
                    System.currentTimeMillis()
                )
                val update = configState.saveRemoteConfig(request)
                ProxyConfig.info(
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 240),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 196) + update
                )
            }
        }

        /**没有缓存数据，请求失败时*/
        var continueWhenRequestFailAndHistoryEmpty = true
        // An existing value is not overwritten by a failure. Example: a value was published
        // earlier, the primary fetch fails and the fallback returns null, so nothing is published
        // and the method returns false; with no earlier value, the same failure publishes null.
        if (remoteConfigValue != null && request?.isOk() != true) {
            continueWhenRequestFailAndHistoryEmpty = false
        }
        if (continueWhenRequestFailAndHistoryEmpty) {
            // LiveData.value may only be set on the main thread, hence the dispatcher switch for
            // the assignment.
            withContext(Dispatchers.Main) {
                remoteConfigMutable.value = request
            }
        }
        ProxyConfig.info(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 220),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 158) + request
        )
        return request != null
    }

    /**
     * Publishes nothing; returns true only when the response is ok and its data is non-empty,
     * after calling dispatch on every element in order.
     */
    suspend fun requestAppVersions(): Boolean {
        ProxyConfig.info(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 210),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 137)
        )
        val request = configState.fetchAppVersions()
        ProxyConfig.info(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 178),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 5) + request
        )
        val dispatch: Boolean = if (request.isOk()) {
            val handle = request.data
            // An ok response with null or empty data also yields false, so the return value does
            // not separate it from a failed request.
            if (handle != null && handle.isNotEmpty()) {
                handle.forEach {
                    it.dispatch()
                }
                true
            } else {
                false
            }
        } else {
            ProxyConfig.info(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 236),
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 169)
            )
            false
        }
        ProxyConfig.info(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 181),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 9) + dispatch
        )
        return dispatch
    }

    /**
     * Mirrors requestConfig step for step for the auto config, but reports only the response code
     * after the primary fetch.
     */
    suspend fun requestAutoConfig(onlyFallback: Boolean): Boolean {
        ProxyConfig.info(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 1),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 85) + onlyFallback
        )
        /**只用fallback，不请求主接口*/
        var needFallback = onlyFallback
        var request: ApiResponse<ActionCallback>? = null
        if(onlyFallback.not()){
            request = configState.fetchAutoConfig()
            ProxyConfig.info(
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 17),
                oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 150) + request?.code
            )
            needFallback = request?.isOk() != true
        }
        if (needFallback) {
            request = configState.fetchAutoConfigFallback()
            if (request?.isOk() == true) {
                PrefStore.putValue(
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 225),
                    System.currentTimeMillis()
                )
                // Saved only after a successful fallback; a good primary response is published but
                // not saved here.
                val update = configState.saveAutoConfig(request)
                ProxyConfig.info(
                    O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 54),
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 99) + update
                )
            }
        }
        var continueWhenRequestFailAndHistoryEmpty = true
        // Same rule as in requestConfig: a failed or missing response never replaces a value
        // already published, but is published when none exists yet.
        if (autoConfigValue != null && request?.isOk() != true) {
            continueWhenRequestFailAndHistoryEmpty = false
        }
        if (continueWhenRequestFailAndHistoryEmpty) {
            withContext(Dispatchers.Main) {
                autoConfigMutable.value = request
            }
        }
        ProxyConfig.info(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 223),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 90) + request
        )
        return request != null
    }

    companion object {
        /**
         * Created on first access; the default lazy mode is synchronized, so concurrent callers
         * get the same object.
         */
        val instance by lazy { AppConfigManager() }

        /**
         * Runs once when the companion object is initialized, and the call's return value is
         * discarded.
         */
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 59)
        }
    }
}
