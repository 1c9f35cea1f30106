/*
 * Builds a suspend block that loads the task's config through the config API and wraps the outcome
 * in an ApiResult. The result goes to the handler the task returns for ConfigStore, whether the
 * load succeeded or failed.
 */
package app.config2

import app.core.remote.api.provider.ApiProvider
import app.media.model.ApiResult
import app.ui.config.ConfigStore
import stringcipher.runtime.core.cipher.StringCipher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 加载配置，并将结果发布到 ConfigStore
// task: which config to load (InitTask, LoginTask); completion: the slot of the compiled form, unused
fun LoadConfigCoroutine(task: ConfigTask, completion: Continuation<Unit>?): suspend CoroutineScope.() -> Unit = {
    val actions = try {
        // If the load throws, control jumps to the catch. Otherwise code 0 marks success and the
        // entity becomes data.
        val configEntity = task.startLoad(ApiProvider.getInstance().configApi)
        ApiResult<Any>(
            code = 0,
            message = StringCipher.decrypt(byteArrayOf(), 209),
            data = configEntity
        )
    } catch (e: Exception) {
        e.printStackTrace()
        // A caught Exception becomes code 1 with its message and no data, so dispatch still runs.
        ApiResult<Any>(
            code = 1,
            message = e.message
        )
    }
    task.configResult(ConfigStore.getInstance()).dispatch(actions)
}
