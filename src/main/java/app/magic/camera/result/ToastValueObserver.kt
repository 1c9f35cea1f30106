/*
 * Passes each emitted ImageList, together with the fixed key, to the owner's list builder.
 */
package app.magic.camera.result

import androidx.lifecycle.Observer
import app.net.model.ImageList

class ToastValueObserver<T>(
    private val owner: MagicFragment,
    private val key: String
) : Observer<T> {
    override fun onChanged(t: T) {
        owner.getItems().buildResultList(t as ImageList, key)
    }
}
