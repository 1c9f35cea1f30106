/*
 * Passes an observed Int id to the audio fragment's updateList, but only when that id is in its
 * selectedIds.
 */
package app.selection.ui

import androidx.lifecycle.Observer
import app.selection.ui.MediaCleanupFragment as AudioFragment

public class SelectionObserver<T>(@JvmField val fragment: AudioFragment) :
  Observer<Any>
{
  public override fun onChanged(value: Any) {
    val audioId = value as Int
    if (fragment.selectedIds.contains(audioId)) {
      fragment.updateList(audioId)
    }
  }
}
