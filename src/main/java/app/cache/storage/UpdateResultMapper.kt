package app.cache.storage

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/** Turns a repository update's outcome into completion, or an error when the time was not stored. */
internal object UpdateResultMapper : Function<Boolean, CompletableSource> {
    override fun apply(updated: Boolean): CompletableSource =
        if (updated) Completable.complete() else Completable.error(IllegalStateException("timestamp not stored"))
}
