package app.selection.ui

import androidx.lifecycle.Observer

public class SelectionObserver<T>(@JvmField val fragment: AudioFragment) :
  Observer<Any>
{
  public override fun onChanged(value: Any) {
    val audioId = value as Int
    if (fragment.selectedIds.contains(audioId)) {
      AudioFragment.onSelected(fragment, audioId)
    }
  }
}
