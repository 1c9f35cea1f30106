/*
 * Shows a staged progress screen whose content comes from the activity-wide ScenesViewModel. The
 * base StepRunner calls runFirstStep, runSecondStep and runThirdStep, and each hands the same host
 * callback to a view-model animation call. The first step shows either an embedded TaskFragment or
 * a status line, depending on whether the scene has a dialog config. The third step loops the
 * animation, starts the task and plays the closing animation when progress reaches the last item.
 */
package app.scene.detail

import lib.strings.StringDecoder

import android.graphics.Color
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import app.common.text.NameValue
import app.strings.builder.TextHelper
import app.strings.cipher.StringCipher
import app.ui.databinding.FragmentAudioBinding
import app.binding2.ResourceIds
import app.binding2.ViewIds
import app.helper.step.StepRunner
import app.ads.loading.AdViewModelFactory
import app.ads.loading.ScenesViewModel
import app.scenes.task.TaskFragment
import app.ui.base.vm.EventViewModel
import app.media.model.Callback2 as ChildHostFragment
import app.media.model.JunkListener
import app.crash.Notifier

class AudioFragment : StepRunner<FragmentAudioBinding, ScenesViewModel>() {

	/**
	 * Receives the flag passed to setEnabled; while it is null, setEnabled does nothing.
	 */
	var loadingListener: ChildHostFragment<Boolean>? = null

	override fun runFirstStep(host: ChildHostFragment<Boolean>) {
		// A non-null dialog config means there is a task to show, so the child container replaces
		// the text and TaskFragment is placed into task_layout.
		if ((viewModel as ScenesViewModel).scene.getDialogConfig() != null) {
			binding.infoText.visibility = View.GONE
			binding.fragmentContainer.visibility = View.VISIBLE
			Notifier.handleNotification(childFragmentManager, TaskFragment(), ViewIds.task_layout, "");
		} else {
			binding.infoText.visibility = View.VISIBLE
			binding.fragmentContainer.visibility = View.GONE
			// Status text is a decoded prefix, then the config title, then a fixed suffix, written
			// into infoText.
			binding.infoText.text = TextHelper.decodeToBuilder(byteArrayOf(), 154, binding.infoText).append((viewModel as ScenesViewModel).getConfig().title).append("中").toString()
		}
		(viewModel as ScenesViewModel).playResourceOnce(binding.animationView, host)
	}

    /**
     * 初始化 ViewModel
     */
    override fun createViewModel(): ScenesViewModel {
		// Reuse the activity-scoped instance, creating it with the factory on first use
		val owner: ViewModelStoreOwner = requireActivity()
		val factory = AdViewModelFactory()
		val model = ViewModelProvider(owner, factory).get(ScenesViewModel::class.java)
		return model as ScenesViewModel
    }

	override fun getLayoutId(): Int {
    	return ResourceIds.scenes_fragment_scenes_anim;
	}

	override fun runSecondStep(host: ChildHostFragment<Boolean>) {
		// Replaces the first step's status text, keeping the same title, before the scene
		// animation starts.
		binding.infoText.text = TextHelper.decodeToBuilder(byteArrayOf(), 192, binding.infoText).append((viewModel as ScenesViewModel).getConfig().title).append(StringCipher.decode(byteArrayOf(), 64)).toString()
		(viewModel as ScenesViewModel).playSceneAnimation(binding.animationView, host)
	}

	override fun onSetupContent() {
		super.onSetupContent()
	}

	override fun bindData() {
		// Colours one decoded substring of the title; Color.parseColor throws
		// IllegalArgumentException if the decoded colour string is not a valid colour.
		val highlightedTitle = NameValue.highlight(StringDecoder.decode(byteArrayOf(), 171), arrayOf(StringDecoder.decode(byteArrayOf(), 11)), Color.parseColor(StringDecoder.decode(byteArrayOf(), 67)))
		binding.titleInclude.titleText.text = highlightedTitle
		(viewModel as ScenesViewModel).adLoaded.observe(viewLifecycleOwner, AdLoadedObserver(this))

		// Makes the toolbar header transparent and removes its navigation icon, so the toolbar
		// shows only the config title.
		binding.toolbarInclude.headerBackground.setBackgroundResource(android.R.color.transparent)
		val toolbar = binding.toolbarInclude.toolbar
		toolbar.title = (viewModel as ScenesViewModel).getConfig().title
		toolbar.navigationIcon = null
	}

	override fun setEnabled(enabled: Boolean) {
		loadingListener?.accept(enabled)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	override fun runThirdStep(host: ChildHostFragment<Boolean>) {
		(viewModel as ScenesViewModel).loopAnimation(binding.animationView, host)
		val listener = object : JunkListener<Int, Int, Boolean> {
			override fun onUpdate(first: Int, second: Int, third: Boolean) {
				// For example, with total 5, indexes 0 to 3 do nothing and index 4 triggers
				// playOnce; with total 0 the threshold is -1, so any non-negative index triggers
				// it.
				val total = first as Int
				val currentIndex = second as Int
				val isLastEvent = third as Boolean
				// Play the closing animation once the last item is reached
				if (currentIndex >= total - 1) {
					(viewModel as ScenesViewModel).playOnce((getBinding(this@AudioFragment).animationView), host)
				}
			}

		}
		(viewModel as ScenesViewModel).runTask((viewModel as ScenesViewModel).scene.getDialogConfig(), listener)
	}

	override fun onViewDestroyed() {
	}

	companion object {
		init {
			// Runs once, when the companion object is first initialised.
			StringCipher.decode(byteArrayOf(), 84)
		}

		/**
		 * Lets the anonymous listener in runThirdStep reach the fragment's binding through an
		 * explicit fragment reference.
		 */
		fun getBinding(audio: AudioFragment): FragmentAudioBinding {
			return audio.binding
		}
	}
}
