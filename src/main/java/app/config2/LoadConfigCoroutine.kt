package app.config2

import app.core.remote.api.provider.ApiProvider
import app.media.model.ApiResult
import app.ui.config.ConfigStore
import stringcipher.runtime.core.cipher.StringCipher

// 加载配置，并将结果发布到 ConfigStore
suspend fun LoadConfigCoroutine() {
    val actions = try {
        val configEntity = ConfigHelper.startLoad(ApiProvider.getInstance().configApi)
        ApiResult(
            errorCode = 0,
            message = StringCipher.decrypt(byteArrayOf(), 209),
            data = configEntity
        )
    } catch (e: Exception) {
        e.printStackTrace()
        ApiResult(
            errorCode = 1,
            message = e.message
        )
    }
    ConfigStore.getInstance().configResult.dispatch(actions)
}
