package ad.strategy.open

import ad.manager.loader.EventDispatcher
import ads.dialog.view.ActivityClickListener
import app.media.model.Callback2
import app.media.model.ProgressListener
import app.request.state.FetchState
import app.request.state.RequestEntry
import app.request.state.TypedArg
import app.session.remote.AbstractSession
import app.session.remote.RemoteSession
import app.ui.config.model.TypedSlot

/**
 * Loads the ad of a slot for a host once the host's lifecycle is created, shows it in the host when loaded and
 * resumed, and reports each state of the slot to the caller.
 */
class ChildHostFragment(
    private val entry: RequestEntry,
    private val arg: TypedArg,
    private val callback: Callback2<TypedSlot<RequestEntry>>,
) : LifecycleComponent(null) {

    /** The ad request of the slot; each of its events goes to the caller and moves this component on. */
    @Suppress("UNCHECKED_CAST")
    private val session = RemoteSession(entry, arg, DialogBinder(this) as ProgressListener<ActivityClickListener, String>)

    /** Each state of the slot goes to the caller; a loaded ad makes the component ready to start. */
    override fun updateState(newState: ActivityClickListener, reason: String) {
        newState.fetchState?.let { callback.accept(TypedSlot(entry, it, reason)) }
        super.updateState(if (newState == ActivityClickListener.LOADED) ActivityClickListener.READY else newState, reason)
    }

    override fun getHolder(): AbstractSession = session

    override fun onStart() {
        EventDispatcher.getInstance().dispatch(session)
    }

    /** Closing the component ends its request too: off the dispatcher's queues, its ad released. */
    override fun close() {
        super.close()
        session.close()
    }

    override fun performStart(): Boolean {
        val ad = session.connection?.adData ?: return false
        val context = stateHolder.getContext() ?: return false
        stateHolder.addADView(ad.createView(context), arg.name)
        callback.accept(TypedSlot(entry, FetchState.SHOWN, arg.name))
        return true
    }
}
