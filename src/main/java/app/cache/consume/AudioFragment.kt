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
import app.ui.slot.options.SlotOptions
import app.navigation.router.clicks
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
            SlotLoader.instance.loadDefault(title, HostFactory.from(layout), viewLifecycleOwner, SlotOptions(),
                callback = Callback2 { onOpenClick.accept(it) })
            SlotLoader.instance.loadDefault(subtitle, HostFactory.from(subtitleView), viewLifecycleOwner,
                callback = Callback2 { onCloseClick.accept(it) })
            imageView.clicks() {
                onOpenClick.accept(FetchState.Loaded)
                finishActivity()
            }
        }
    }

    private fun finishActivity() {
        activity?.finish()
    }

    var title: String = ""
    var subtitle: String = ""
    var onOpenClick: Callback2<FetchState> = Callback2 { }

    var onCloseClick: Callback2<FetchState> = Callback2 { }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
