package kit.dialog.result.ext

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/** Hears the result code that a dialog shown for a result gives. */
fun Observable<Int>.onResult(action: (Int) -> Unit): Disposable = subscribe { action(it) }
