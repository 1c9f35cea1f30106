package support.events

import androidx.lifecycle.MutableLiveData

/** A stream of events that observers receive; post may be called from any thread. */
class EventChannel<T> : MutableLiveData<T>() {
    fun post(value: T) {
        postValue(value)
    }
}
