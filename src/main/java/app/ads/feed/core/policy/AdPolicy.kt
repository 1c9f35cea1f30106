package app.ads.feed.core.policy

import ads.dialog.view.ActivityClickListener
import app.mediation.core.ad.AdInfo
import app.request.state.TypedArg
import java.util.WeakHashMap

/** The rules of the native ad pool: which placements pool their ads, and the state each pooled ad is in. */
object AdPolicy {
    private val states = WeakHashMap<AdInfo, ActivityClickListener>()

    /** A placement pools its ads when it names a pool key. */
    fun canHandle(item: TypedArg): Boolean = item.value.isNotEmpty()

    /** Records the state a pooled ad enters. */
    fun applyState(data: AdInfo, state: ActivityClickListener) {
        synchronized(states) { states[data] = state }
    }
}
