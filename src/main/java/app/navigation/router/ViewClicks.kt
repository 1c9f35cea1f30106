/*
 * Adds throttled click handling to views: taps pass through throttleFirst before the action or
 * listener runs, and stream errors go to RxJava's missing-error handler.
 */
package app.navigation.router

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit

// Only the first click within each 500 ms window is passed on
fun View.onThrottledClick(action: (View) -> Unit) {
    // RxBinding's clicks() sets the view's click listener, so calling this replaces any listener
    // set earlier on the same view.
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(Consumer<Unit> {
            action(this)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
}

/**
 * Uses the same 500 ms throttle for callers that hold a View.OnClickListener, which is passed this
 * view on each click.
 */
fun View.onThrottledClickListener(listener: View.OnClickListener) {
    clicks()
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(Consumer<Unit> {
            listener.onClick(this)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
}
