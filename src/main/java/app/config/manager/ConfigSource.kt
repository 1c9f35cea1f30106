/*
 * Declares a remote configuration source whose suspend calls load, refresh and save config, load
 * reports, events and sync tasks, and save reports, each wrapped in a nullable ApiResponse,
 * alongside a synchronous lastUpdated timestamp.
 */
package app.config.manager

import app.network.sync.ApiResponse
import app.network.sync.SyncTask
import app.remote.config.ReportEvent
import app.remote.config.RemoteConfig

//远程配置来源
interface ConfigSource {
    suspend fun loadConfig(): ApiResponse<RemoteConfig>?
    suspend fun saveConfig(cfg: ApiResponse<RemoteConfig>?): Boolean
    suspend fun saveReports(rep: ApiResponse<ReportEvent>?): Boolean

    fun lastUpdated(): Long
    suspend fun refreshConfig(): ApiResponse<RemoteConfig>?
    suspend fun loadReports(): ApiResponse<ReportEvent>?
    suspend fun loadEvents(): ApiResponse<ReportEvent>?
    suspend fun loadTasks(): ApiResponse<List<SyncTask>>?
}
