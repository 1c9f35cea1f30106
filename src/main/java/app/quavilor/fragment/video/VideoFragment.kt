/*
 * Hosts a scale layout whose content is a fragment fetched from a router service. observeEvents
 * resets the placeholder, looks up the fragment and wraps it in an ApiResult. A BannerPresenter
 * then mounts the fragment or shows the result's message. bindData sets the title and wires the
 * scale icon to open a text-scale dialog. The icon is shown only when a remote novel config exists
 * and has no SDK type set.
 */
package app.quavilor.fragment.video

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.navigation.router.onThrottledClick as clicks
import app.crash.LogHelper
import app.quavilor.R
import app.quavilor.databinding.QuavilorFragmentVideoScaleBinding
import app.ui.textscale.dialog.TextScaleDialogFragment
import app.media.model.ApiResult
import app.media.provider.FragmentProvider as RouterService
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.EventViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import app.cache.storage.EventBus as EventTracker
import app.remote.config.ConfigRepository
import strguard.reflect.core.MethodInvoker
import strguard.text.codec.core.StringCodec

@Route(path = "/quavilor/fragment/video")
class VideoFragment : BaseVmFragment<EventViewModel, QuavilorFragmentVideoScaleBinding>() {
    override fun createViewModel(): EventViewModel {
        // Scoping to requireActivity() makes fragments in the same activity share one
        // VideoViewModel. It is returned as EventViewModel, so observeEvents casts it back.
        return ViewModelProvider(requireActivity()).get(VideoViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.quavilor_fragment_video_scale
    }

    override fun onSetupContent() {
    }

    /**
     * Runs in observeEvents before each lookup, and again from BannerPresenter when no fragment is
     * found.
     */
    fun resetContainer() {
        MethodInvoker.call(
            byteArrayOf(), 70,
            (binding as QuavilorFragmentVideoScaleBinding).placeholderLayout, 0
        )
    }

    override fun bindData() {
        (binding as QuavilorFragmentVideoScaleBinding).titleText.text =
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 67)
        (binding as QuavilorFragmentVideoScaleBinding).scaleIcon.clicks {
            EventTracker.track(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 35))
            with(TextScaleDialogFragment()) {
                show(this@VideoFragment.childFragmentManager, StringCodec.decode(byteArrayOf(), 215))
            }
        }
        // The icon is hidden when the remote config or its novel config is null, or when the SDK
        // type is set.
        val featureSwitch = ConfigRepository.getRemoteConfig()?.novelConfig
        (binding as QuavilorFragmentVideoScaleBinding).scaleIcon.visibility =
            if (featureSwitch != null && !featureSwitch.isSdkTypeSet()) View.VISIBLE else View.GONE
    }

    override fun observeEvents() {
        super.observeEvents()
        LogHelper.logError(
            StringCodec.decode(byteArrayOf(), 46),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 169) + StringCodec.decode(byteArrayOf(), 213)
        )
        resetContainer()
        val videoViewModel = viewModel as VideoViewModel
        requireActivity()
        val presenter = BannerPresenter<Any>(this)
        // Looks up the content fragment and hands it, or an error result, to the presenter
        val contentFragment = RouterService.instance()
            .getFragment(2, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 20))
        // The presenter branches on the data, not on the code. A found fragment is mounted, while
        // the data-less result shows its message.
        val result = if (contentFragment != null) {
            ApiResult(0, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 209), contentFragment)
        } else {
            ApiResult<Fragment>(1, StringCodec.decode(byteArrayOf(), 117))
        }
        presenter.accept(result)
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_TYPE = 0

        init {
            StringCodec.decode(byteArrayOf(), 214)
        }
    }
}
