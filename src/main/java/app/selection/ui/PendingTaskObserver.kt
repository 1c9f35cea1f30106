package app.selection.ui

import androidx.lifecycle.Observer
import app.model.records.RecordsState
import app.model.records.Result

// Runs the fragment's pending action once a result with code -1 arrives and nothing else is pending.
internal class PendingTaskObserver<T>(@JvmField val fragment: VideoCleanFragment) :
  Observer<Any>
{
  public override fun onChanged(value: Any) {
    val result = value as Result
    if (RecordsState.pendingTask == null) {
      if (result.result == -1) {
        val action = fragment.pendingAction
        if (action != null) {
          action.invoke()
        }
      }
      fragment.pendingAction = null
    }
  }
}
