package app.ad.loader

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.request.state.FetchState
import app.ui.binder.ViewBinder
import app.ui.config.SlotLoader
import app.ui.host.HostController
import app.ui.host.impl.ViewGroupHost

/** Shows a slot's ad inside a container, drawn by the given view binder, and reports the load state. */
object AdLoader {
    fun loadAd(
        slot: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        binder: ViewBinder,
        onState: (FetchState) -> Unit
    ): HostController? =
        SlotLoader.getInstance().loadInternal(slot, ViewGroupHost(container), owner, binder) { result ->
            onState(result.owner)
        }
}
