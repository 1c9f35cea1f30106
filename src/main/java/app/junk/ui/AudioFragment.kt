/*
 * Runs a three-step junk-scan screen on top of StepRunner. It first loads a media item list from a
 * shared cache into a fragment-scoped JunkViewModel. Each step then sets the visibility of the
 * size, count and content views and plays an animation on animationView through the
 * activity-scoped ScenesViewModel, passing along that step's nextStep callback. The first two
 * steps hide those views. The third shows them, loops the animation and runs the task state from
 * buildState, playing a one-shot animation once progress reaches the last item. Totals from the
 * JunkViewModel are observed and shown as formatted size and count text.
 */
package app.junk.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ads.loading.AdViewModelFactory
import app.ads.loading.ScenesViewModel
import app.binding2.ResourceIds
import app.binding2.ViewIds
import app.cleaner.dialog.FeatureFlags as CacheInjector
import app.crash.Notifier
import app.helper.step.StepRunner
import app.media.model.Callback2 as Callback
import app.media.model.JunkListener
import app.scenes.task.TaskFragment
import app.ui.databinding.AudioLayoutBinding
import app.cache.injector.StoreHolder as DataCache
import app.common.text.NameValue
import app.common.core.base.util.format.StringFormatter

class AudioFragment : StepRunner<AudioLayoutBinding, ScenesViewModel>() {

    /**
     * Created on first access and scoped to this fragment, so the item list and totals belong to
     * this fragment alone.
     */
    internal val junkViewModel: JunkViewModel by lazy {
        ViewModelProvider(this, JunkViewModelFactory()).get(JunkViewModel::class.java)
    }

    /**
     * Receives every value passed to setEnabled; while it is null, setEnabled has no effect.
     */
    var visibilityCallback: Callback<Boolean>? = null

    override fun getLayoutId(): Int = ResourceIds.scenes_fragment_junk

    override fun createViewModel(): ScenesViewModel {
        val factory = AdViewModelFactory()
        // Scoped to the activity, so this ScenesViewModel and its config are shared with other
        // fragments of the same activity.
        return ViewModelProvider(requireActivity(), factory).get(ScenesViewModel::class.java)
    }

    override fun onSetupContent() {
        val key = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 51)
        // The safe cast gives null when the entry is absent or not a List, and that null goes to
        // setItems unchanged; element types are not checked at runtime.
        val ids = DataCache.instance.get(key) as? List<app.media.model.MediaItem>
        junkViewModel.setItems(ids)
        super.onSetupContent()
    }

    override fun bindData() {
        val s = NameValue.highlight(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 138),
            arrayOf(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 245)),
            Color.parseColor(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 182))
        )
        val binding = getBinding()
        binding.headerLayout.titleText.text = s
        // Observed with the fragment itself as lifecycle owner, not viewLifecycleOwner as in
        // observeEvents.
        getViewModel().adLoaded.observe(this, SceneObserver(this))
        val binding1 = getBinding()
        binding1.titleBar.root.setBackgroundResource(android.R.color.transparent)
        val binding2 = getBinding()
        // Shows the shared config title as it is at bind time; runSecondStep later overwrites
        // config.title.
        binding2.titleBar.toolbar.setTitle(getViewModel().getConfig().title)
        val binding3 = getBinding()
        binding3.titleBar.toolbar.setNavigationIcon(null)
    }

    override fun observeEvents() {
        super.observeEvents()
        // Each new total updates both views; the size text and the count text are both formatted
        // from this same value.
        junkViewModel.totalLiveData.observe(viewLifecycleOwner, object : Observer<Long> {
            override fun onChanged(o: Long) {
                val binding = getBinding()
                binding.totalSizeView.text = StringFormatter.formatSize(o!!)
                val binding2 = getBinding()
                binding2.countView.text = StringFormatter.formatCount(o!!)
            }
        })
    }


    override fun setEnabled(enabled: Boolean) {
        visibilityCallback?.accept(enabled)
    }

    override fun runFirstStep(nextStep: Callback<Boolean>) {
        val binding = getBinding()
        binding.totalSizeView.visibility = View.GONE
        val binding2 = getBinding()
        binding2.countView.visibility = View.GONE
        val binding3 = getBinding()
        binding3.contentView.visibility = View.GONE
        // The returned state is not kept here; runThirdStep calls buildState again and passes that
        // result to runTask.
        junkViewModel.buildState()
        val notice = Notifier
        // Places a TaskFragment into task_layout through the child fragment manager before the
        // first animation starts.
        notice.handleNotification(childFragmentManager, TaskFragment(), ViewIds.task_layout, "")
        val sceneViewModel = getViewModel()
        val binding4 = getBinding()
        sceneViewModel.playResourceOnce(binding4.animationView, nextStep)
    }

    override fun runSecondStep(nextStep: Callback<Boolean>) {
        val binding = getBinding()
        binding.totalSizeView.visibility = View.GONE
        val binding2 = getBinding()
        binding2.countView.visibility = View.GONE
        val binding3 = getBinding()
        binding3.contentView.visibility = View.GONE
        // Size and count strings are concatenated with no separator, and both are formatted from
        // total.
        val splashKey = (StringFormatter.formatSize(junkViewModel.total) + StringFormatter.formatCount(junkViewModel.total))
        val config = getViewModel().getConfig()
        // The title is built from splashKey only when the flag is enabled; otherwise a fixed
        // string replaces it.
        config.title = (if (CacheInjector.getInstance().isEnabled()) {
            val builder = StringBuilder()
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.oooO00oO(byteArrayOf(), 174, builder, splashKey)
            oO0O0Oo.o0oo0OO0.o000o0o0.oOOOoOo0.oOOOoOo0.o0O0oooo(byteArrayOf(), 44, builder)
        } else {
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 61)
        })
        val splashViewModel = getViewModel()
        val binding4 = getBinding()
        splashViewModel.playSceneAnimation(binding4.animationView, nextStep)
    }

    override fun runThirdStep(nextStep: Callback<Boolean>) {
        val binding = getBinding()
        binding.totalSizeView.visibility = View.VISIBLE
        val binding2 = getBinding()
        binding2.countView.visibility = View.VISIBLE
        val binding3 = getBinding()
        binding3.contentView.visibility = View.VISIBLE
        val sceneViewModel = getViewModel()
        val binding4 = getBinding()
        // The loop starts before the task runs, so it plays until an update switches to playOnce.
        sceneViewModel.loopAnimation(binding4.animationView, nextStep)
        val config = junkViewModel.buildState()
        // With total 10, any update whose current is 9 or more calls playOnce again, and the
        // completed flag is never read.
        getViewModel().runTask(config, object : JunkListener<Int, Int, Boolean> {
            override fun onUpdate(total: Int, current: Int, completed: Boolean) {
                // once the last item is reached, play the closing animation
                if ((current as Int) >= (total as Int) - 1) {
                    val sceneViewModel = getViewModel()
                    val binding = getBinding()
                    sceneViewModel.playOnce(binding.animationView, nextStep)
                }
            }
        })
    }


    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}

/**
 * These extensions only return the base class binding and viewModel.
 */
private fun AudioFragment.getBinding(): AudioLayoutBinding = binding
private fun AudioFragment.getViewModel(): ScenesViewModel = viewModel
