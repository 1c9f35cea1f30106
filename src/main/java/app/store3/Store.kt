/*
 * Contract that DefaultStore implements and forwards: item lookup, a readiness callback and two
 * status checks.
 */
package app.store3

import app.media.model.Callback2
import androidx.fragment.app.Fragment

interface Store {

    fun fetchItem(
        method: Int,
        query: String
    ): Fragment?

    fun queryReady(callback: Callback2<Boolean>)

    fun isAvailable(): Boolean

    fun isOnline(): Boolean
}
