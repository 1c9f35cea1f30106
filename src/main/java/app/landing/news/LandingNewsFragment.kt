/*
 * Hosts a landing screen that picks one enabled page type when the fragment is created and passes
 * it to the view model's scene, which fills the header and content containers. The view model is
 * shared with the hosting activity. The toolbar navigation button and the system back press both
 * run the same steps: report an exit event through reportExit, navigate to a route, then finish
 * the activity.
 */
package app.landing.news

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.launcher.ARouter

import app.ui.base.vm.BaseVmFragment
import com.app.scenes.R
import app.cleaner.dialog.FeatureFlags
import com.app.scenes.databinding.ScenesFragmentLandingNewsBinding
import com.app.scenes.model.PageType
import app.ads.loading.AdViewModelFactory
import app.ads.loading.ScenesViewModel as LandingViewModel
import app.event.EventReporter as Analytics
import app.cache.storage.AppInitializer as FeatureSwitch
import com.uikit.core.ui.theme.utils.ThemeUtils
import com.uikit.core.ui.theme.R as ThemeR

class LandingNewsFragment : BaseVmFragment<LandingViewModel, ScenesFragmentLandingNewsBinding>() {

    // One of the enabled page types, picked at random
    val pageType: PageType =
        buildList {
            if (FeatureFlags.sceneSwitches().isUnionEnabled()) {
                add(PageType.SceneUnion)
            }
            if (FeatureFlags.sceneSwitches().isMoveEnabled()) {
                add(PageType.SceneMove)
            }
            if (!FeatureSwitch.isEnabledAndLog()) {
                add(PageType.SceneNewsGuide)
            }
        }.random()

    /**
     * Scoped to the activity, so the same instance is returned to anything else in that activity
     * asking for this class.
     */
    override fun createViewModel(): LandingViewModel =
        ViewModelProvider(requireActivity(), AdViewModelFactory())[LandingViewModel::class.java]

    override fun getLayoutId(): Int = R.layout.scenes_fragment_landing_news

    override fun bindData() = with(binding) {
        activity?.onBackPressedDispatcher?.addCallback(BackPressCallback())
        val view = layoutToolbar.headerBackground
        val context = requireContext()
        val i = ThemeUtils.getAttrResId(context, ThemeR.attr.colorPrimary)
        // Falls back to the default green when the theme does not resolve colorPrimary
        view.setBackgroundResource(if (i == 0) ThemeR.color.color_16B334 else i)
        layoutToolbar.toolbar.title = viewModel.getConfig().title
        // Reporting runs before finish() so that viewModel.scene can still be read.
        layoutToolbar.toolbar.setNavigationOnClickListener {
            reportExit(this@LandingNewsFragment)
            ARouter.getInstance()
                .build(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 189))
                .navigation()
            requireActivity().finish()
        }
        viewModel.scene.showFragment(requireActivity(), headerContainer, pageType)
        viewModel.scene.showStep(requireActivity(), contentContainer, pageType)
    }

    override fun onViewDestroyed() = Unit

    override fun onStopDialog() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Enabled from creation, so back presses are handled here whenever it is registered.
     */
    inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            reportExit(this@LandingNewsFragment)
            ARouter.getInstance()
                .build(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 7))
                .navigation()
            requireActivity().finish()
        }
    }

    companion object {
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 76)
        }

        /**
         * The label and one fixed pair are always sent; a guide entry is added only for guideStyle
         * 201 or 202, and any other style adds nothing extra.
         */
        fun reportExit(fragment: LandingNewsFragment) {
            val scene = fragment.viewModel.scene
            val config = scene.getRecord()
            val args = HashMap<String, String>()
            // Each title gets a trailing '+', so titles "X" and "Y" give "X+Y+", and no ids gives
            // an empty string.
            val packageNames = buildString {
                scene.ids.forEach { append(scene.getTitle(it)).append('+') }
            }
            when (scene.guideStyle) {
                201 -> args[O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 191)] = packageNames
                202 -> args[O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 226)] =
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 107)
            }
            args[O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 201)] = config.label
            args[O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 19)] =
                O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 84)
            Analytics.report(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 43), args)
        }

    }

}
