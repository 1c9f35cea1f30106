package app.store.interceptor

import app.config.manager.EventStore
import app.network.sync.ApiResponse
import app.network.sync.SyncTask
import app.remote.config.ActionCallback
import app.remote.config.RemoteConfig

/**
 * The config server behind AppConfigManager. Its base URL is hidden in this tree and nothing invents one,
 * so no request reaches a server: every fetch answers that nothing came back, and the configs stay absent.
 */
class AppConfigImpl : EventStore {
    private var savedConfig: ApiResponse<RemoteConfig>? = null
    private var savedAutoConfig: ApiResponse<ActionCallback>? = null

    override suspend fun fetchRemoteConfig(): ApiResponse<RemoteConfig>? = null

    override suspend fun fetchRemoteConfigFallback(): ApiResponse<RemoteConfig>? = null

    override suspend fun saveRemoteConfig(response: ApiResponse<RemoteConfig>?): Boolean {
        if (response?.isOk() != true || response == savedConfig) return false
        savedConfig = response
        return true
    }

    override suspend fun fetchAppVersions(): ApiResponse<List<SyncTask>> = ApiResponse()

    override suspend fun fetchAutoConfig(): ApiResponse<ActionCallback>? = null

    override suspend fun fetchAutoConfigFallback(): ApiResponse<ActionCallback>? = null

    override suspend fun saveAutoConfig(response: ApiResponse<ActionCallback>?): Boolean {
        if (response?.isOk() != true || response == savedAutoConfig) return false
        savedAutoConfig = response
        return true
    }
}
