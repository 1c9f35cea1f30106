package app.bridge.event

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.request.state.FetchState
import app.ui.binder.ViewBinder
import app.ui.config.SlotLoader
import app.ui.host.impl.HostFactory

/**
 * The ad step of the change-background/wallpaper flow: loads the slot's ad into a container, drawn by the given
 * binder, for the owner's lifetime, and tells the listener the slot's resulting state (as ActionSheet.loadSlot does).
 */
object EditBackgroundFlow {

    fun start(
        entryId: String,
        parent: ViewGroup,
        owner: LifecycleOwner,
        binder: ViewBinder,
        listener: (FetchState) -> Unit
    ) {
        SlotLoader.getInstance().loadInternal(
            entryId,
            HostFactory.create(parent), owner, binder,
            callback = ResultAdapter<FetchState>(listener)
        )
    }

    /** The reward step: shows the slot's reward ad over [manager] and tells the listener its states (as ActionSheet.showActionSheet does). */
    fun show(entryId: String, manager: androidx.fragment.app.FragmentManager, listener: (FetchState) -> Unit) =
        ActionSheet.showActionSheet(entryId, manager, listener)
}
