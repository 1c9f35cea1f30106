/*
 * Stores each Disposable it is handed in TimedRefreshManager.activeTask, and provides one shared
 * instance for subscriptions to use.
 */
package app.connectivity

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ComponentSetter<T> : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        TimedRefreshManager.activeTask = disposable
    }

    companion object {
        val instance = ComponentSetter<Disposable>()
    }
}
