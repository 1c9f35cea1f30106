/*
 * Loads two slots through SlotLoader into hosts built from layout and subtitleView, keyed by the
 * title and message strings and tied to the view lifecycle. Tapping imageView reports LOADED to
 * stateListener and then closes the hosting activity. Callers set title, message and stateListener
 * before the view is created, because onViewCreated reads them once.
 */
package app.cache.consume

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.consume.databinding.AudioBinding
import app.media.model.Callback2
import app.request.state.FetchState
import app.ui.config.SlotLoader
import app.ui.host.impl.HostFactory
import O00ooo0O.o0oo0o0.OO0O0.DefaultCardBinder
import app.cleanup.common.ext.clicks
import app.countlimit.impl.BaseFragment

class AudioFragment : BaseFragment<AudioBinding>() {

    override fun bindActivity() {
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) =
        AudioBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireBinding()) {
            // Each slot reports its load state to the matching callback
            SlotLoader.instance.loadInternal(title, HostFactory.create(layout), viewLifecycleOwner, DefaultCardBinder(),
                callback = ChildHostFragment(this@AudioFragment))
            SlotLoader.instance.loadInternal(message, HostFactory.create(subtitleView), viewLifecycleOwner,
                callback = AudioStateConsumer(this@AudioFragment))
            // The listener is notified before finishing, so it runs while the activity still
            // exists.
            imageView.clicks() {
                stateListener.accept(FetchState.LOADED)
                finishActivity()
            }
        }
    }

    /**
     * When the fragment is detached, activity is null and nothing happens.
     */
    private fun finishActivity() {
        activity?.finish()
    }

    var title: String = ""
    var message: String = ""
    /**
     * The default is a no-op, so a tap works when no listener was assigned.
     */
    var stateListener: Callback2<FetchState?> = Callback2 { }

    var stateReporter: Callback2<FetchState?> = Callback2 { }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Lets other code close the activity of a given host, which is otherwise reachable only
         * through the private method.
         */
        fun dismissDialog(host: AudioFragment) = host.finishActivity()
    }
}
