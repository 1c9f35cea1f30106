/*
 * Adapts a WorkManager Constraints.Builder so that the work it builds requires a connected
 * network.
 */
package app.cache.storage

import androidx.work.Constraints
import androidx.work.NetworkType
import app.media.model.Callback2

internal object ConnectedStateSetter : Callback2<Any> {
     override fun accept(a: Any) {
         // 设置为 CONNECTED 状态
         (a as Constraints.Builder).setRequiredNetworkType(NetworkType.CONNECTED)
     }
 }
