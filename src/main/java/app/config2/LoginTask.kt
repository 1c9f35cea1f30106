package app.config2

import app.core.remote.api.provider.ApiProvider
import app.media.model.ApiResult
import app.ui.config.ConfigStore
import kotlin.coroutines.Continuation

/** The load after the SDK's login: the session token, kept as the store's pending actions. */
class LoginTask(completion: Continuation<Unit>?) : ConfigTask(completion) {
    override suspend fun startLoad(api: ApiProvider.ConfigApi): Any = api.loadToken()

    override fun configResult(store: ConfigStore): ConfigStore.ResultData<ApiResult<Any>> = store.pendingActions
}
