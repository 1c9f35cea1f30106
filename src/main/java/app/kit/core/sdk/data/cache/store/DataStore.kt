package app.kit.core.sdk.data.cache.store

import app.storage5.PrefStore
import io.reactivex.rxjava3.core.Observable

/** The app's local key-value cache, read as an Rx stream: the text kept under a key ("" when none). */
class DataStore private constructor() {

    fun read(key: String): Observable<String> = Observable.fromCallable { PrefStore.getString2(key) }

    companion object {
        private val shared by lazy { DataStore() }

        @JvmStatic
        fun getInstance(): DataStore = shared
    }
}
