package app.store3

import app.ads.model.AdViewController
import app.ads.model.AppConfig
import app.media.model.ApiResult
import java.util.HashMap
import androidx.lifecycle.MutableLiveData
import support.tracking.ProgressTracker

class ResponseCache {

    companion object {
        @get:JvmName("lazyInstance") private val instance by lazy { ResponseCache() }
        fun getInstance(): ResponseCache = instance
    }

    var isLoaded: Boolean = false

    val pending: MutableLiveData<ApiResult<AppConfig>> = MutableLiveData()

    init {
        // Only the lookup is performed; the value is not kept.
        ProgressTracker.getInstance().progress
    }

    var isEnabled: Boolean = true

    var sequence: Long = 180000L

    var capacity: Int = 1

    var retryCount: Int = 3

    var entries: MutableMap<String, AdViewController> = HashMap()

    /** Returns the data of the latest result, if any. */
    fun currentEntry(): AppConfig? = pending.value?.data

    /** Store a new entry; returns the cache for chaining. */
    fun putEntry(
        key: String,
        entry: AdViewController
    ): ResponseCache {
        entries[key] = entry
        return this
    }

    /** Look up an entry by key (returns null when missing). */
    fun findEntry(key: String): AdViewController? {
        return entries[key]
    }
}
