/*
 * Reacts to an action picked for one page item, either queuing its removal or installing a
 * ResultDispatcher built from this action on the activity.
 */
package app.cleanup.ui3

import app.model2.ActionType
import app.model2.PageInfo
import app.status.BrowseActivity
import app.storage5.ScopeLauncher

class ItemSelectAction(
        val state: BrowseActivity,
        val item: PageInfo
): Function1<ActionType, Unit> {
    override fun invoke(p1: ActionType) {
        when(p1){
            ActionType.Remove->{
                val lst = state.entries
                // Items no longer in the entries launch no removal.
                if (lst.contains(item)){
                    ScopeLauncher.launch { state.removeItemCoroutine(item) }
                }
            }
            ActionType.OpenOptions->{
                state.resultDispatcher = ResultDispatcher(this)
            }
            else->{}
        }
    }
}
