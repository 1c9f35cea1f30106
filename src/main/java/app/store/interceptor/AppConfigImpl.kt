package app.store.interceptor

import app.config.manager.EventStore
import app.network.sync.ApiResponse
import app.network.sync.SyncTask
import app.remote.config.ActionCallback
import app.remote.config.RemoteConfig
import app.cache.storage.AppInitializer
import app.request.signing.AppApi
import app.request.signing.buildBaseParams
import app.request.signing.sign
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The config server behind AppConfigManager: the remote config and the app versions are asked of [AppApi] with the
 * signed base parameters, at the server address the app info gives. That address is hidden in this tree (""), and
 * nothing invents one, so Retrofit refuses it and no request reaches a server: every fetch answers that nothing came
 * back, and the configs stay absent. The fallback and auto-config sources are nowhere in the tree.
 */
class AppConfigImpl : EventStore {
    private var savedConfig: ApiResponse<RemoteConfig>? = null
    private var savedAutoConfig: ApiResponse<ActionCallback>? = null

    private suspend fun <T> request(call: (AppApi, String) -> Observable<ApiResponse<T>>): ApiResponse<T>? =
        withContext(Dispatchers.IO) {
            runCatching {
                val api = Retrofit.Builder().baseUrl(AppInitializer.appInfo.getServerUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build().create(AppApi::class.java)
                call(api, sign(buildBaseParams().toMutableList())).blockingFirst()
            }.getOrNull()
        }

    override suspend fun fetchRemoteConfig(): ApiResponse<RemoteConfig>? = request(AppApi::fetchAppConfig)

    override suspend fun fetchRemoteConfigFallback(): ApiResponse<RemoteConfig>? = null

    override suspend fun saveRemoteConfig(response: ApiResponse<RemoteConfig>?): Boolean {
        if (response?.isOk() != true || response == savedConfig) return false
        savedConfig = response
        return true
    }

    override suspend fun fetchAppVersions(): ApiResponse<List<SyncTask>> =
        request(AppApi::fetchAppVersions)?.let { ApiResponse<List<SyncTask>>(it.code, it.msg, it.data) } ?: ApiResponse()

    override suspend fun fetchAutoConfig(): ApiResponse<ActionCallback>? = null

    override suspend fun fetchAutoConfigFallback(): ApiResponse<ActionCallback>? = null

    override suspend fun saveAutoConfig(response: ApiResponse<ActionCallback>?): Boolean {
        if (response?.isOk() != true || response == savedAutoConfig) return false
        savedAutoConfig = response
        return true
    }
}
