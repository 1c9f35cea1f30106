package app.selection.ui

import support.lifecycle.LiveDataObserver

class ListEmptyObserver2<T>(
    val owner: MainFragment,
) : LiveDataObserver<T> {
    override fun onChanged(o: T) {
        val list = o as List<*>
        val isEmpty = list.isEmpty()
        if (isEmpty) {
            owner.binding.tvPrimaryAction.apply { isEnabled = false; alpha = 0.5f }
            owner.binding.tvSecondaryAction.apply { isEnabled = false; alpha = 0.5f }
        } else {
            owner.binding.tvPrimaryAction.apply { isEnabled = true; alpha = 1f }
            owner.binding.tvSecondaryAction.apply { isEnabled = true; alpha = 1f }
        }
    }
}
