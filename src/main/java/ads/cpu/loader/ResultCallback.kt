/*
 * Resumes a held continuation as success with whatever ApiResult list the Callback2 delivers.
 */
package ads.cpu.loader

import app.ads.model.ResourceItem
import app.media.model.ApiResult
import app.media.model.Callback2
import kotlin.coroutines.Continuation

class ResultCallback<T>(
    val continuation: Continuation<ApiResult<List<ResourceItem>>>
) : Callback2<ApiResult<List<ResourceItem>>> {
    override fun accept(result: ApiResult<List<ResourceItem>>) {
        // Result state is left inside ApiResult for callers.
        continuation.resumeWith(Result.success(result))
    }
}
