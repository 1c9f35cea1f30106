package app.selection.ui

import androidx.lifecycle.Observer
import runtime.view.ViewUtils

internal class ListEmptyObserver<T>(@JvmField val fragment: VideoCleanFragment) :
  Observer<Any>
{
  public override fun onChanged(value: Any) {
    if ((value as List<*>).isEmpty()) {
      ViewUtils.setBooleanProperty(byteArrayOf(), 171, VideoCleanFragment.getBinding(fragment)
        .emptyText, false)
      ViewUtils.setFloatProperty(byteArrayOf(), 49, VideoCleanFragment.getBinding(fragment)
        .emptyText, 0.5F)
      ViewUtils.setBooleanProperty(byteArrayOf(), 163, VideoCleanFragment.getBinding(fragment)
        .emptyAction, false)
      ViewUtils.setFloatProperty(byteArrayOf(), 122, VideoCleanFragment.getBinding(fragment)
        .emptyAction, 0.5F)
    } else {
      ViewUtils.setBooleanProperty(byteArrayOf(), 58, VideoCleanFragment.getBinding(fragment)
        .emptyText, true)
      VideoCleanFragment.getBinding(fragment).emptyText.setAlpha(1.0F)
      VideoCleanFragment.getBinding(fragment).emptyAction.setClickable(true)
      ViewUtils.setFloatProperty(byteArrayOf(), 49, VideoCleanFragment.getBinding(fragment)
        .emptyAction, 1.0F)
    }
  }
}
