/*
 * Replaces the owner's adapter items with each emitted list, which must be a List, then redraws
 * everything.
 */
package app.magic.camera.result

import androidx.lifecycle.Observer

class ToastListObserver<T>(private val owner: MagicFragment) : Observer<T> {
    override fun onChanged(t: T) {
        owner.adapter.items = t as List<Any>
        owner.adapter.notifyDataSetChanged()
    }
}
