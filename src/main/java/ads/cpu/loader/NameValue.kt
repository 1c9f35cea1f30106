/*
 * Serializes a list of ResourceItem to JSON with Gson and writes it to the cache file named by
 * fileName, packaged as a two-argument suspend block that runs in a CoroutineScope. invoke uses
 * create to build a fresh copy bound to the given continuation, then runs invokeSuspend at once.
 * The body has no suspension points, so it finishes within that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package ads.cpu.loader

import app.ads.model.ResourceItem
import app.storage5.TextFiles
import com.google.gson.Gson
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class NameValue(
    val newsList: List<ResourceItem>,
    val cacheFiles: News360Impl,
    val fileName: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Convert to JSON, null on failure
        val jsonString = try {
            Gson().toJson(newsList)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // A serialization failure yields false without touching the file.
        if (jsonString == null) return false
        // Get cache file
        val cacheFile = cacheFiles.cacheFile(fileName)

        return TextFiles.writeText(cacheFile.path, jsonString)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NameValue(newsList, cacheFiles, fileName, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as NameValue).invokeSuspend(
            Result.success(Unit)
        )
    }
}
