/*
 * Switches the fragment's clean and back buttons between two looks, depending on whether the
 * observed list is empty.
 */
package app.selection.ui

import androidx.lifecycle.Observer
import runtime.view.ViewUtils

internal class ListEmptyObserver<T>(@JvmField val fragment: VideoCleanFragment) :
  Observer<Any>
{
  public override fun onChanged(value: Any) {
    // A value that is not a List throws ClassCastException. An empty list sets each button's
    // ViewUtils boolean to false and its float to 0.5.
    if ((value as List<*>).isEmpty()) {
      ViewUtils.setBooleanProperty(byteArrayOf(), 171, fragment.binding
        .cleanButton, false)
      ViewUtils.setFloatProperty(byteArrayOf(), 49, fragment.binding
        .cleanButton, 0.5F)
      ViewUtils.setBooleanProperty(byteArrayOf(), 163, fragment.binding
        .backButton, false)
      ViewUtils.setFloatProperty(byteArrayOf(), 122, fragment.binding
        .backButton, 0.5F)
    } else {
      // For a non-empty list, the clean button's ViewUtils boolean becomes true and its alpha 1.0,
      // and the back button becomes clickable.
      ViewUtils.setBooleanProperty(byteArrayOf(), 58, fragment.binding
        .cleanButton, true)
      fragment.binding.cleanButton.setAlpha(1.0F)
      fragment.binding.backButton.setClickable(true)
      ViewUtils.setFloatProperty(byteArrayOf(), 49, fragment.binding
        .backButton, 1.0F)
    }
  }
}
