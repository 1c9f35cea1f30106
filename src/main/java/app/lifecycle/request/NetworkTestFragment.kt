/*
 * A fragment step runs a three-step network test and shows its progress as text and as an
 * animation position. setupDialog resets the animation and progress tracker, builds a PageGroup of
 * steps sharing the fragment-scoped NetworkTestViewModel, and hands it to the activity-scoped
 * ScenesViewModel. observeEvents turns each downloadResult into a size label and an animation
 * fraction. setEnabled later reads that same result into the shared config and notifies callback.
 * The isLoading flag links setupDialog, the task listener and onDestroyView.
 */
package app.lifecycle.request

import android.graphics.Color
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.common.core.util.EventReporter
import app.ui.base.vm.EventViewModel as BaseViewModel
import app.model.tagged.TaggedValue
import app.base.log.LogHelper as ProgressLogger
import app.media.model.Callback2
import app.media.model.JunkListener as Callback3
import app.core.main.R
import app.core.main.databinding.NetworkTestBinding
import app.network.monitor.DebugLog
import app.config.url.StepConfig as MenuItem
import app.config.url.PageGroup
import app.core.main.monitor.traffic.SpeedInfo
import app.core.main.monitor.traffic.tool.DebugTool
import app.helper.step.StepRunner
import app.ads.loading.AdViewModelFactory
import app.ads.loading.ScenesViewModel
import app.scenes.task.TaskFragment
import app.crash.Notifier
import app.strings.codec.core.impl.StringDecoder
import app.base.core.common.utils.format.FileSizeFormatter as SizeFormatter
import app.common.text.NameValue as StringFormatter
import support.text.codec.runtime.TextDecoder

class NetworkTestFragment : StepRunner<NetworkTestBinding, BaseViewModel>() {
    /**
     * Set by outside code; setEnabled passes its enabled flag to it, and nobody is notified while
     * it is null.
     */
    var callback: Callback2<Boolean>? = null

    /**
     * Created lazily and scoped to this fragment, so setupDialog, the observers and setEnabled all
     * share one NetworkTestViewModel instance.
     */
    val networkViewModel by lazy {
        ViewModelProvider(this, LifecycleViewModelFactory())[NetworkTestViewModel::class.java]
    }

    /**
     * Scoped to the activity rather than the fragment, so its config and task state are shared
     * with other fragments of the same activity.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            requireActivity(),
            AdViewModelFactory()
        )[ScenesViewModel::class.java]
    }
    /**
     * The cast assumes viewModel holds the ScenesViewModel that createViewModel returned.
     */
    private val scenesViewModel get() = viewModel as ScenesViewModel

    public override fun playAnimation(callback: Callback2<Boolean>) {
        scenesViewModel.playResourceOnce(binding.animationView, callback)
    }
    
    override fun getLayoutId()= R.layout.scenes_fragment_network_test

    public override fun onLoadComplete(callback: Callback2<Boolean>) {
        // Nothing is loaded here, so success is reported at once.
        callback.accept(true)
    }

    override fun onSetupContent() {
        super.onSetupContent()
        DebugTool.getInstance().updateMonitor()
    }

    override fun bindData() {
        val types = StringDecoder.decode(byteArrayOf(), 137)
        val format = StringFormatter.highlight(
            types,
            arrayOf(TextDecoder.decode(byteArrayOf(), 132)),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 186))
        )
        binding.titleView.text = TextDecoder.decode(byteArrayOf(), 76)
        binding.taskContainer.statusView.text = format
        // Observes with the fragment itself as lifecycle owner, not viewLifecycleOwner as
        // observeEvents does.
        scenesViewModel.adLoaded.observe(this, ObserverAdapter(this@NetworkTestFragment))
        binding.toolbarInclude.headerBackground.apply {
            setBackgroundResource(android.R.color.transparent)
        }
        binding.toolbarInclude.toolbar.apply {
            title = scenesViewModel.getConfig().label
            navigationIcon = null
        }
    }

    override fun observeEvents() {
        super.observeEvents()
        // A null SpeedInfo clears the size text through orEmpty instead of showing "null".
        DebugTool.getInstance().speedInfo.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(data: Any?) {
                val event = data as SpeedInfo?
                binding.sizeView.text = event?.description.orEmpty()
            }
        })
        networkViewModel.downloadResult.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(data: Any?) {
                // Null events are ignored; code 0 is the only path that updates the UI, and other
                // codes are just logged.
                val event = data as TaggedValue<*>? ?: return
                if (event.code == 0) {
                    val value = (event.value as Long?) ?: 0L
                    val result = SizeFormatter.formatValue(value)
                    val unit = SizeFormatter.formatUnit(value)
                    binding.progressView.text = result + unit + TextDecoder.decode(byteArrayOf(), 24)
                    binding.titleView.text = TextDecoder.decode(byteArrayOf(), 10)
                    // Downloaded bytes, capped at 25 MB, move the animation from frame 33 to frame 52 of 69
                    val cost = if (value <= 26214400) {
                        value * 1.0f / 26214400
                    } else 1.0f
                    // Example: 13107200 bytes gives cost 0.5, so progress is 19 × 0.5 + 33 = 42.5.
                    val progress = 19 * cost + 33
                    val tag = TextDecoder.decode(byteArrayOf(), 254)
                    val prefix = TextDecoder.decode(byteArrayOf(), 37)
                    val separator = StringDecoder.decode(byteArrayOf(), 74)
                    // Dividing by 69, the max frame set in setupDialog, turns the frame number
                    // into a 0–1 fraction; 42.5 / 69 ≈ 0.616.
                    val frameProgress = progress / 69
                    DebugLog.d(tag, prefix + progress + separator + frameProgress)
                    binding.animationView.setProgress(frameProgress)
                } else {
                    ProgressLogger.log(StringDecoder.decode(byteArrayOf(), 138))
                }
            }
        })
    }

    public override fun setEnabled(enabled: Boolean) {
        // Uses the latest download result; a missing result or a null value counts as 0 bytes.
        val backbone = networkViewModel.downloadResult.value
        val value = (backbone?.value as Long?) ?: 0L
        val result = SizeFormatter.formatValue(value)
        val unit = SizeFormatter.formatUnit(value)
        val data = (viewModel as ScenesViewModel).getConfig()
        data.url = "$result$unit" + StringDecoder.decode(byteArrayOf(), 54)
        // Rating of the measured amount by size thresholds
        val level = when {
            value < 51200 -> StringDecoder.decode(byteArrayOf(), 171)
            value < 307200 -> TextDecoder.decode(byteArrayOf(), 47)
            value < 1048576 -> TextDecoder.decode(byteArrayOf(), 199)
            value < 10485760L -> TextDecoder.decode(byteArrayOf(), 2)
            else -> StringDecoder.decode(byteArrayOf(), 75)
        }
        data.summary = TextDecoder.decode(byteArrayOf(), 217) + level + TextDecoder.decode(byteArrayOf(), 40)
        data.url = value.toString()
        data.summary = networkViewModel.pingResult.value.toString()
        callback?.accept(enabled)
    }

    override fun setupDialog(callback: Callback2<Boolean>) {
        binding.animationView.run {
            cancelAnimation()
            // Frame range 0–69 matches the divisor used when the download observer converts frames
            // to progress.
            setMinAndMaxFrame(0, 69)
        }
        val testViewModel = networkViewModel
        val owner = viewLifecycleOwner
        // Resets the tracker before a new run so progress from an earlier run does not carry over.
        testViewModel.progressTracker.update(0f)
        // Each step gets the same view model; the second also receives the view lifecycle owner.
        val apps = arrayListOf(
            MenuItem(StringDecoder.decode(byteArrayOf(), 0), ActivityHolder(testViewModel)),
            MenuItem(StringDecoder.decode(byteArrayOf(), 222), GetTaskDataSuspendLambda(testViewModel, owner)),
            MenuItem(StringDecoder.decode(byteArrayOf(), 143), NetworkTestStep(testViewModel))
        )

        val group = PageGroup(TextDecoder.decode(byteArrayOf(), 167), "", apps)
        EventReporter.report(TextDecoder.decode(byteArrayOf(), 215))
        // Marks the run as active so onDestroyView can report a view torn down mid-test.
        networkViewModel.isLoading = (true)
        binding.taskContainerView.visibility = View.VISIBLE
        // Places a TaskFragment into task_layout, inside the container made visible above.
        Notifier.handleNotification(childFragmentManager, TaskFragment(), R.id.task_layout, "")

        (viewModel as ScenesViewModel).runTask(group, object : Callback3<Int, Int, Boolean> {
            override fun onUpdate(max: Int, progress: Int, finished: Boolean) {
                DebugLog.d(StringDecoder.decode(byteArrayOf(), 35), StringDecoder.decode(byteArrayOf(), 146) + max + TextDecoder.decode(byteArrayOf(), 239) + progress + StringDecoder.decode(byteArrayOf(), 254) + finished
                )
                // Treats reaching index max − 1 as done; with max 3, an update with progress 2
                // plays the final animation, clears isLoading and reports true.
                if (progress >= max - 1) {
                    scenesViewModel.playOnce(binding.animationView, callback)
                    networkViewModel.isLoading = false
                    callback.accept(true)
                }
            }
        })
    }

    override fun onDestroyView() {
        // Reports only when the view is destroyed while the run started in setupDialog has not yet
        // finished.
        if(networkViewModel.isLoading) {
            EventReporter.report(StringDecoder.decode(byteArrayOf(), 39))
        }
        super.onDestroyView()
    }

    /**
     * Nothing is held that needs releasing.
     */
    override fun onRelease() {}

    companion object {
        /**
         * Runs once, when the class is first initialized.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 220)
        }
    }
}
