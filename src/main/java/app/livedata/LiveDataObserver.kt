package app.livedata

/** An observer of a LiveData whose value may be of any type. */
typealias LiveDataObserver = androidx.lifecycle.Observer<Any?>
