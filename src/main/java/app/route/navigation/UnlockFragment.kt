/*
 * Shows a slot that SlotLoader fills for a title and passes its outcomes to a FetchState callback.
 * create puts the title in the arguments and the callback in a field. onViewCreated reads the
 * title back and loads the slot into the inflated container. Each slot result is written to
 * SettingsStore and forwarded, and some results close the host, as the close button does.
 */
package app.route.navigation

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.sdk.core.feature.scenes.delay.ScenesContract as ActivityClickListener
import app.base.ui.page.frame.binding.BindingFragment
import app.main.ui.databinding.AdapterHost
import app.lock.help.SettingsStore
import O00ooo0O.o0oo0o0.OO0O0.DefaultCardBinder
import app.media.model.Callback2
import app.ui.config.SlotLoader
import app.ui.host.impl.HostFactory
import app.ui.config.model.TypedSlot
import app.request.state.FetchState
import app.text.codec.cipher.impl.TextDecoder

class UnlockFragment : BindingFragment() {
    
    /**
     * Defaults to a no-op, so a fragment built without create drops every result; create replaces
     * it.
     */
    var callback: Callback2<FetchState> = Callback2 { }
    var title: String = ""
    
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        val binding = AdapterHost.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener(UnlockClickHandler(this))
        return binding
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the field's current value when the argument is missing.
        title = requireArguments().getString(TITLE_KEY, title)
        val consumer = Callback2<TypedSlot<*>> { state ->
            SettingsStore.get().write(TextDecoder.decode(byteArrayOf(), 221) + state)
            callback.accept(state.owner)
            // the page closes for these positions in FetchState
            when (state.owner.ordinal) {
                // Matching on ordinal means reordering FetchState silently changes which results
                // close the page.
                4 -> closeHost(this)
                6, 7 -> closeHost(this)
                else -> Unit
            }
        }
        // The load is scoped to the view's lifecycle, not the fragment's, so it ends with the
        // view.
        SlotLoader.instance.loadInternal(
            title,
            HostFactory.create((binding() as AdapterHost).slotContainer),
            viewLifecycleOwner,
            DefaultCardBinder(),
            callback = consumer
        )
    }
    
    override fun release() = Unit
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    companion object Factory {
        private const val TITLE_KEY = "title"

        fun create(title: String, callback: Callback2<FetchState>): UnlockFragment {
            return UnlockFragment().apply {
                arguments = Bundle().apply { putString(TITLE_KEY, title) }
                this.title = title
                this.callback = callback
            }
        }
        
        /**
         * If the activity implements ScenesContract, onCloseClick handles closing; otherwise the
         * activity is finished. With no activity attached, nothing happens.
         */
        fun closeHost(fragment: UnlockFragment) {
            val host = fragment.activity as? ActivityClickListener
            host?.onCloseClick()
            if (host == null) fragment.activity?.finish()
        }
    }
}
