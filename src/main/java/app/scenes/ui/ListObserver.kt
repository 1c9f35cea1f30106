/*
 * Pushes each new list into the fragment's adapter and redraws every row. It first attaches the
 * adapter to the binding's RecyclerView when the resolve check on that view returns null.
 */
package app.scenes.ui

import androidx.lifecycle.Observer
import app.strings.table.core.StringTableDecoder
import app.task.main.databinding.FragmentScenesTaskBinding as TaskBinding

/** 任务/情景列表观察者。 */
class ListObserver<T>(private val fragment: ScenesFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value as List<*>

        val recyclerView = (fragment.viewDataBinding as TaskBinding).recyclerView
        if (StringTableDecoder.resolve(byteArrayOf(), 172, recyclerView) == null) {
            recyclerView.setAdapter(fragment.adapter)
        }
        fragment.adapter.items = value as List<Any>
        fragment.adapter.notifyDataSetChanged()
    }
}
