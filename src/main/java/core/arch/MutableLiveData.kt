package core.arch

/** The app's live value: the lifecycle library's MutableLiveData. */
typealias MutableLiveData<T> = androidx.lifecycle.MutableLiveData<T>
