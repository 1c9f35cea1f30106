/*
 * Routes to an UnlockFragment and reports what happens on it through EventBus. Each event carries
 * the routePath of the RouteMatch as a map. resolve sends an event while the page is built, then
 * gives the fragment a StateConsumer bound to the same route. StateConsumer logs each state to
 * SettingsStore and sends a further event for three FetchState ordinals. handle sets the page's
 * placement.
 */
package app.route.navigation

import androidx.fragment.app.Fragment
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.view.Gravity
import app.base.ui.Dimens as AwardDialog
import app.cache.storage.EventBus
import ad.config.model.NameValue as RemoteConfig
import ad.config.model.RoutePath
import app.common.core.nav.NavContext as BannerPresenter
import app.countlimit.base.CountLimitConfig
import app.lock.help.SettingsStore
import app.dispatch.Router
import app.cache.consume.RouteMatch as Endpoint
import app.media.model.Callback2
import app.request.state.FetchState

internal class UnlockPresenter(private val store: Endpoint) : Router {
    
    override fun resolve(params: RemoteConfig.FilterRule, pipeline: BannerPresenter): Fragment {
        // Read once, so the opening event and every later state event share the same route.
        val route = store.routePath
        // each byte is XOR-chained to the one before it; the first one uses a fixed key
        val eventBytes = byteArrayOf()
        for (index in 19 downTo 1) {
            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 252).toByte()
        // Sent while resolving, before the fragment is attached or shown.
        EventBus.dispatch(String(eventBytes, Charsets.UTF_8), route.toMap())
        val titleBytes = byteArrayOf()
        for (index in 8 downTo 1) {
            titleBytes[index] = (titleBytes[index].toInt() xor titleBytes[index - 1].toInt()).toByte()
        }
        titleBytes[0] = (titleBytes[0].toInt() xor 134).toByte()
        // Each resolve builds a new fragment with its own StateConsumer, so events from one page
        // never carry another page's route.
        return UnlockFragment.create(
            String(titleBytes, Charsets.UTF_8),
            StateConsumer(route)
        )
    }
    
    override fun handle(controller: CountLimitConfig) {
        with(controller) {
            // Centers the page, gives all four sides the same default inset and lets it close by
            // itself.
            alignment = Gravity.CENTER
            configure(
                AwardDialog.defaultInset(),
                AwardDialog.defaultInset(),
                AwardDialog.defaultInset(),
                AwardDialog.defaultInset()
            )
            autoClose = true
        }
    }
    
    /**
     * T is unchecked: accept casts to FetchState?, so any other non-null type throws
     * ClassCastException.
     */
    private class StateConsumer<T>(
        private val route: RoutePath
    ) : Callback2<T> {
        
        override fun accept(state: T) {
            val s = state as FetchState?
            SettingsStore.get().write(oOOOoOo0.o0OoOOoO(byteArrayOf(), 10) + s)
            s?.let {
                // the reported event depends on the state's position in FetchState
                when (it.ordinal) {
                    3 -> {
                        val eventBytes = byteArrayOf()
                        for (index in 17 downTo 1) {
                            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                        }
                        eventBytes[0] = (eventBytes[0].toInt() xor 22).toByte()
                        // Each branch sends its own event name with the same route map, so
                        // listeners tell states apart by name alone.
                        EventBus.dispatch(String(eventBytes, Charsets.UTF_8), route.toMap())
                    }
                    4 -> {
                        val eventBytes = byteArrayOf()
                        for (index in 18 downTo 1) {
                            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                        }
                        eventBytes[0] = (eventBytes[0].toInt() xor 231).toByte()
                        EventBus.dispatch(String(eventBytes, Charsets.UTF_8), route.toMap())
                    }
                    6 -> {
                        val eventBytes = byteArrayOf()
                        for (index in 24 downTo 1) {
                            eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
                        }
                        eventBytes[0] = (eventBytes[0].toInt() xor 160).toByte()
                        EventBus.dispatch(String(eventBytes, Charsets.UTF_8), route.toMap())
                    }
                    else -> Unit
                }
            }
        }
    }
}
