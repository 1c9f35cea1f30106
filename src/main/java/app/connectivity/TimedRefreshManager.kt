/*
 * Repeating Rx timer for a refresh callback: each tick goes through ThrottleCheck and passes on
 * only when that yields true, and lastActivityTime is stamped before refresh runs.
 */
package app.connectivity

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/** Ticks every [intervalMillis] and refreshes only when that long has passed since the last activity. */
object TimedRefreshManager {
    @Volatile
    var lastActivityTime = 0L

    @Volatile
    var intervalMillis = TimeUnit.MINUTES.toMillis(30)

    var activeTask: Disposable? = null

    fun start(refresh: () -> Unit) {
        activeTask?.dispose()
        // intervalMillis is read once here, so a change takes effect only at the next start; the
        // first tick comes one full interval after subscribing.
        Observable.interval(intervalMillis, TimeUnit.MILLISECONDS)
            .map(ThrottleCheck.instance)
            .filter { it }
            .doOnSubscribe(ComponentSetter.instance)
            .subscribe({
                lastActivityTime = System.currentTimeMillis()
                refresh()
            }, ErrorConsumer.instance)
    }
}
