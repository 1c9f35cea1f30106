package app.notify.cover

import androidx.lifecycle.Observer

class ListObserver<T>(val mThis: NotifyAppFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // the observed value is the list the adapter shows
        mThis.adapter.setList(t as List<Nothing>)
    }
}
