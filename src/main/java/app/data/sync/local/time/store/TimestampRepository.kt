package app.data.sync.local.time.store

import io.reactivex.rxjava3.core.Single

/** Writes a tag's refresh time to the store and tells whether it now holds it. */
class TimestampRepository private constructor() {

    fun update(tag: String, time: Long): Single<Boolean> = Single.fromCallable {
        TimestampStore.save(tag, time)
        TimestampStore.get(tag) == time
    }

    companion object {
        private val instance = TimestampRepository()

        @JvmStatic
        fun getInstance(): TimestampRepository = instance
    }
}
