package app.magic.camera.result

import androidx.lifecycle.Observer

class ToastListObserver<T>(private val owner: ResultDispatcher) : Observer<T> {
    override fun onChanged(t: T) {
        owner.listAdapter.differ!!.o0oo0o0(t as List<Any>)
    }
}
