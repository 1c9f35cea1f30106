package app.cleanup.ui3

import android.app.Activity
import app.model2.ActionType

/**
 * Holds a move to the recycle bin that waits on the user's consent (the system's delete request, code 100);
 * when the consent comes back, the item leaves the browser's list as a finished move would.
 */
class ResultDispatcher(private val action: ItemSelectAction) {
    fun dispatch(requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_DELETE && resultCode == Activity.RESULT_OK) {
            action.invoke(ActionType.Remove)
        }
    }

    private companion object {
        const val REQUEST_DELETE = 100
    }
}
