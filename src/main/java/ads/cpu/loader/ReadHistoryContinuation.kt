/*
 * Reads the raw text stored under key from the cache file that ActivityStateHolder resolves,
 * packaged as a two-argument suspend block. invoke binds a fresh copy to the continuation and runs
 * it immediately.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package ads.cpu.loader

import ads.cpu.loader.AdCacheFiles as ActivityStateHolder
import app.storage5.TextFiles
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ReadHistoryContinuation(
    val config: ActivityStateHolder,
    val key: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {


    override fun invokeSuspend(result: Result<Any?>): String? {
        val textFile = config.cacheFile(key)
        // Whatever readText gives, including null, is passed through unparsed.
        return TextFiles.readText(textFile.path)
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ReadHistoryContinuation(config, key, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ReadHistoryContinuation).invokeSuspend(
            Result.success(Unit)
        )
    }
}
