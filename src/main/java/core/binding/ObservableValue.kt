package core.binding

import androidx.databinding.BaseObservable

/** One value that data binding watches: setting it tells the bindings that use it. */
class ObservableValue<T>(initial: T? = null) : BaseObservable() {
    var value: T? = initial
        set(v) {
            field = v
            notifyChange()
        }
}
