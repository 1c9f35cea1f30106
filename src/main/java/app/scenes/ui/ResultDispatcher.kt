/*
 * Hands a boolean to the fragment's pending selectedItems callback, then clears it, so later
 * values invoke nothing until it is set again.
 */
package app.scenes.ui

import app.media.model.Callback2

/** 把选择结果交给一次性回调，然后清除该回调。 */
class ResultDispatcher<T>(private val fragment: ScenesFragment) : Callback2<Any?> {
    override fun accept(value: Any?) {
        val isChecked = value as Boolean

        fragment.selectedItems?.invoke(fragment, isChecked)
        fragment.selectedItems = null
    }
}
