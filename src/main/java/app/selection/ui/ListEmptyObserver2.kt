/*
 * Watches a list and enables both the batch and image-clean buttons at full opacity when it has
 * items, or disables and dims them to half opacity when it is empty.
 */
package app.selection.ui

import androidx.lifecycle.Observer

class ListEmptyObserver2<T>(
    val owner: MainFragment,
) : Observer<T> {
    override fun onChanged(o: T) {
        // Any observed value that is not a List throws ClassCastException here.
        val list = o as List<*>
        val isEmpty = list.isEmpty()
        if (isEmpty) {
            owner.binding.batchButton.apply { isEnabled = false; alpha = 0.5f }
            owner.binding.imgCleanButton.apply { isEnabled = false; alpha = 0.5f }
        } else {
            owner.binding.batchButton.apply { isEnabled = true; alpha = 1f }
            owner.binding.imgCleanButton.apply { isEnabled = true; alpha = 1f }
        }
    }
}
