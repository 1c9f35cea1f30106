/*
 * Shows the speed-scene landing header. All work happens in bindData: it plays an animation,
 * copies the title and description from the activity-shared ScenesViewModel config, and for one
 * config id may enlarge the ad container. The other lifecycle hooks add nothing.
 */
package app.landing

import androidx.lifecycle.ViewModelProvider
import com.app.scenes.R
import app.ads.loading.AdViewModelFactory as ActivityHolder
import app.ads.loading.ScenesViewModel
import app.cleaner.dialog.FeatureFlags
import com.app.scenes.databinding.LandingHeaderSpeedBinding
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.EventViewModel
import com.guard.text.codec.runtime.StringDecoder

class LandingHeaderSpeedFragment : BaseVmFragment<EventViewModel, LandingHeaderSpeedBinding>() {

    override fun createViewModel(): EventViewModel {
        return ViewModelProvider(requireActivity(), ActivityHolder()).get(ScenesViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_header_speed

    override fun bindData() {
        (binding as LandingHeaderSpeedBinding).animationView.apply {
            setAnimation(StringDecoder.decode(byteArrayOf(), 44))
            speed = 1.0f
            repeatCount = 1
            playAnimation()
        }
        (binding as LandingHeaderSpeedBinding).titleView.setText((viewModel as ScenesViewModel).getConfig().title)
        (binding as LandingHeaderSpeedBinding).subtitleView.setText((viewModel as ScenesViewModel).getConfig().description)
        // Both checks must pass: only config id 10 with the FeatureFlags singleton enabled resizes
        // the container. Otherwise its height stays as the layout defines it.
        if ((viewModel as ScenesViewModel).getConfig().id == 10) {
            if (FeatureFlags.shared().isEnabled()) {
                val layoutParams = (binding as LandingHeaderSpeedBinding).adContainer.layoutParams
                // Layout params heights are in pixels, so this sets 300 px whatever the screen
                // density; requestLayout then applies the new size.
                layoutParams.height = 300
                (binding as LandingHeaderSpeedBinding).adContainer.setLayoutParams(layoutParams)
                (binding as LandingHeaderSpeedBinding).adContainer.requestLayout()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onSetupContent() {

    }

    override fun onViewDestroyed() {
    }
}
