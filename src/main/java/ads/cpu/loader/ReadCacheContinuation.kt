/*
 * Loads a cached ResourceItem list from the file that News360Impl resolves for fileName and parses
 * the JSON with Gson, packaged as a two-argument suspend block. invoke uses create to copy the
 * block onto the supplied continuation and runs invokeSuspend directly, which never suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package ads.cpu.loader

import app.ads.model.ResourceItem
import app.storage5.TextFiles
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import com.google.gson.reflect.TypeToken

class ReadCacheContinuation(
    val cacheFiles: News360Impl,
    val fileName: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Reads the cached news list from disk; null when nothing is cached
     * or the content can't be parsed.
     */
    override fun invokeSuspend(result: Result<Any?>): List<ResourceItem>? {
        val cacheFile = cacheFiles.cacheFile(fileName)

        val jsonString = TextFiles.readText(cacheFile.path)

        // Nothing cached
        if (jsonString.isNullOrEmpty()) return null
        // The TypeToken keeps the generic List element type, which a plain class literal would
        // lose to erasure.
        val type: Type = object : TypeToken<List<ResourceItem?>?>() {}.type
        return try {
            // Parse errors are caught and logged, so callers see null rather than an exception.
            Gson().fromJson<List<ResourceItem>>(jsonString, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ReadCacheContinuation(cacheFiles, fileName, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ReadCacheContinuation).invokeSuspend(
            Result.success(Unit)
        )
    }
}
