package app.scenes.ui

import O00ooo0O.o0O0oO0.oo00Oo0o
import app.strings.table.core.StringTableDecoder
import ui.task.databinding.TaskBinding

/** 任务/情景列表观察者。 */
class ListObserver<T>(private val fragment: ScenesFragment) : oo00Oo0o {
    override fun onChanged(value: Any?) {
        value as List<*>

        val recyclerView = (fragment.binding as TaskBinding).recyclerView
        if (StringTableDecoder.resolve(byteArrayOf(), 172, recyclerView) == null) {
            recyclerView.setAdapter(fragment.adapter)
        }
        fragment.adapter.setItems(value)
        fragment.adapter.notifyDataSetChanged()
    }
}
