/*
 * Fetches the URL through the holder's lazily created service and returns the response body as
 * text.
 */
package ads.cpu.loader

import ads.cpu.loader.AdCacheFiles as ActivityStateHolder

class AwardDialog(private val holder: ActivityStateHolder, private val url: String?) {
    suspend fun invokeSuspend(): String? {
        return try {
            val body = holder.serviceLazy.value.download(url).await()
            body.string()
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
