package app.config.manager

import app.network.sync.ApiResponse
import app.network.sync.SyncTask
import app.remote.config.ActionCallback
import app.remote.config.RemoteConfig

/** Where AppConfigManager fetches its remote config, auto config and app versions from, and keeps them. */
interface EventStore {
    suspend fun fetchRemoteConfig(): ApiResponse<RemoteConfig>?
    suspend fun fetchRemoteConfigFallback(): ApiResponse<RemoteConfig>?
    suspend fun saveRemoteConfig(response: ApiResponse<RemoteConfig>?): Boolean
    suspend fun fetchAppVersions(): ApiResponse<List<SyncTask>>
    suspend fun fetchAutoConfig(): ApiResponse<ActionCallback>?
    suspend fun fetchAutoConfigFallback(): ApiResponse<ActionCallback>?
    suspend fun saveAutoConfig(response: ApiResponse<ActionCallback>?): Boolean
}
