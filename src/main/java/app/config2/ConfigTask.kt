package app.config2

import app.core.remote.api.provider.ApiProvider
import app.media.model.ApiResult
import app.ui.config.ConfigStore
import kotlin.coroutines.Continuation

/**
 * One strategy-config load that the SDK's state listener starts (AppInitializer): what it asks of the config API and
 * which result of [ConfigStore] it fills. completion: the slot of the compiled form its callers pass (null), unused.
 */
abstract class ConfigTask(val completion: Continuation<Unit>?) {
    abstract suspend fun startLoad(api: ApiProvider.ConfigApi): Any

    abstract fun configResult(store: ConfigStore): ConfigStore.ResultData<ApiResult<Any>>
}
