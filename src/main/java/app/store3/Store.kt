package app.store3

import app.media.model.Callback2
import support.response.ResponseData

interface Store {

    fun fetchItem(
        method: Int,
        query: String
    ): ResponseData?

    fun queryReady(callback: Callback2<Boolean>)

    fun isAvailable(): Boolean

    fun isOnline(): Boolean
}
