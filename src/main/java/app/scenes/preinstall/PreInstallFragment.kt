/*
 * Shows a pre-install popup for an app, filled from an activity-scoped view model, and reports its
 * outcome through a one-shot callback. bindContent fills the title, description, button text and,
 * when the task reference still resolves, the app icon and name. It then attaches an overlay
 * animation to the continue button, either at once or through LayoutReadyListener after the next
 * layout. ContinueClickListener and LayoutReadyListener read and write this fragment's animator
 * and pendingCallback fields. onDestroyView removes the overlay again.
 */
package app.scenes.preinstall

import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.R
import app.ad.delay.PopupScenesViewModel
import ui.task.databinding.PreInstallBinding
import app.reader.library.tracking.LottieOverlay
import app.media.model.ResultCallback
import scenes.impl.ui.popup.manager.model.AppInstallPopupScenes
import strings.StringDecoder
import ui.base.BaseFragment
import kotlin.lazy

class PreInstallFragment : BaseFragment() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 214)
        }
    }

    /**
     * Scoped to the activity, so every fragment in that activity sees the same selected popup and
     * params.
     */
    val viewModel: PopupScenesViewModel by lazy {
        ViewModelProvider(requireActivity())[PopupScenesViewModel::class.java]
    }

    val transitionHelper: Lazy<LottieOverlay> = lazy {
        LottieOverlay(StringDecoder.decode(byteArrayOf(), 72), StringDecoder.decode(byteArrayOf(), 40), true, this)
    }

    /**
     * Stays null until the overlay is attached, either here in bindContent or in
     * LayoutReadyListener.
     */
    var animator: View? = null
    /**
     * Each path that reports a result clears it straight after, so the callback fires at most
     * once.
     */
    var pendingCallback: ResultCallback<Fragment, Boolean>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding =
        DataBindingUtil.inflate<PreInstallBinding>(
            inflater,
            R.layout.nf_fragment_scenes_pre_app_install,
            container,
            false
        )

    override fun bindContent() {
        val appInstallInfo = viewModel.selectedPopup()
        // When the selected popup is not an app-install scene, the callback reports false and
        // nothing is filled in, but the click listener is still set below.
        if (appInstallInfo !is AppInstallPopupScenes) {
            pendingCallback?.onResult(this, false)
            pendingCallback = null
        } else {
            (binding as PreInstallBinding).titleText.text = viewModel.params.state.name
            (binding as PreInstallBinding).descriptionText.text = viewModel.params.state.title
            (binding as PreInstallBinding).continueButton.text = viewModel.params.state.hint

            // When get() returns null, the icon and name keep their inflated defaults.
            appInstallInfo.taskRef.get()?.let { item ->
                (binding as PreInstallBinding).appIcon.setImageDrawable(item.icon)
                (binding as PreInstallBinding).appName.text = item.name
            }

            (binding as PreInstallBinding).continueButton.apply {
                // These two checks together mean the button's current bounds are final; otherwise
                // the listener waits for the next layout pass and then removes itself.
                if (isLaidOut && !isLayoutRequested) {
                    // The button already has real bounds, so the overlay can be attached right away.
                    if (this@PreInstallFragment.isVisible) {
                        animator = transitionHelper.value.attachAnimation(
                            parent = (binding as PreInstallBinding).rootLayout,
                            anchor = (binding as PreInstallBinding).continueButton,
                            sizeDp = 130.0f
                        )
                    }
                } else {
                    addOnLayoutChangeListener(
                        LayoutReadyListener(this@PreInstallFragment)
                    )
                }
            }
        }

        (binding as PreInstallBinding).continueButton.setOnClickListener(ContinueClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Takes the overlay off the root layout so the view is not kept after the binding is gone.
        transitionHelper.value.removeFromParent(animator)
    }

    override fun initData() {}
}
