package app.config2

import app.core.remote.api.provider.ApiProvider
import app.media.model.ApiResult
import app.ui.config.ConfigStore
import kotlin.coroutines.Continuation

/** The load after the SDK's init: the ad slot list, kept as the store's pending callbacks (the slot config). */
class InitTask(completion: Continuation<Unit>?) : ConfigTask(completion) {
    override suspend fun startLoad(api: ApiProvider.ConfigApi): Any = api.loadSlots()

    override fun configResult(store: ConfigStore): ConfigStore.ResultData<ApiResult<Any>> = store.pendingCallbacks
}
