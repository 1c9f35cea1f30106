/*
 * Refreshes a single adapter row when a position arrives. A null position becomes -1 and, like any
 * index past the current items, is ignored.
 */
package app.scenes.ui

import androidx.lifecycle.Observer

/** 位置变化时刷新列表中对应的条目。 */
class PositionObserver<T>(private val fragment: ScenesFragment) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        val position = it as Int?
        val index = position ?: -1
        val itemCount = fragment.adapter.items.size
        if (index >= 0 && itemCount > index) fragment.adapter.notifyItemChanged(index)
    }
}
