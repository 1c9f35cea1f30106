/*
 * Shows a screen listing tasks from a view model shared with the host activity. When the view is
 * created, it sends an event under the view model's scene name and sets a label on the text view.
 * It then starts the task job in the view model's coroutine scope, with a callback that holds this
 * fragment. Finally it observes three LiveData streams, each through an observer given this
 * fragment.
 */
package app.scenes.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.text.codec.TextCodec
import app.common.ui.text.ViewTextHelper
import app.core.func.callback.ResultCallback
import app.cache.storage.EventBus as EventTracker
import app.reader.library.base.ui.fragment.BaseFragment
import app.task.main.databinding.FragmentScenesTaskBinding
import app.model.attribute.Task
import app.ad.delay.PopupScenesViewModel
import app.ad.delay.showTask
import app.scenes.adapter.TaskAdapter
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.launch
import StringDecoder.lifecycle.runtime.ktx.LifecycleHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.fragment.app.Fragment

class ScenesFragment : BaseFragment<FragmentScenesTaskBinding>() {
    companion object {
        init {
            LifecycleHelper.decode(byteArrayOf(), 104)
        }
    }

    var selectedItems: ResultCallback<Fragment, Boolean>? = null
    /**
     * Scoped to requireActivity(), so other fragments of the same activity get this same
     * PopupScenesViewModel instance; reading it before the fragment is attached throws
     * IllegalStateException.
     */
    val sceneViewModel by lazy { ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java) }
    /**
     * Built on first access; it registers TaskAdapter as the binder for Task items only, so the
     * list it shows is expected to hold Task objects.
     */
    val adapter by lazy {
        val scenesViewModel = MultiTypeAdapter()
        @Suppress("UNCHECKED_CAST") scenesViewModel.register(Task::class.java as Class<Any>, TaskAdapter())
        scenesViewModel
    }


    /**
     * Passes false so the inflated layout is not attached to the parent here; the fragment
     * framework attaches the returned view.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?) =
        FragmentScenesTaskBinding.inflate(inflater, group, false)

    override fun onViewCreated() {
        EventTracker.dispatch(sceneViewModel.state.sceneName, mapOf(TextCodec.decode(byteArrayOf(), 211) to TextCodec.decode(byteArrayOf(), 254)))
        val textView = viewDataBinding.textView
        val builder = ViewTextHelper.newBuilder(byteArrayOf(), 95, textView)
        // Undo the chained XOR encoding of the label bytes
        val bytes = byteArrayOf()
        var index = 23
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (154.toByte().toInt() xor bytes[0].toInt()).toByte()
        textView.text = builder
            .append(String(bytes, Charsets.UTF_8))
            .append(LifecycleHelper.decode(byteArrayOf(), 212))
            .toString()
        // Start the task job in the view model's scope, reporting back to this fragment
        val viewModel = sceneViewModel
        // The dispatcher holds this fragment so that the Boolean result of showTask can be
        // delivered back to it.
        val callback = ResultDispatcher<Boolean>(this)
        LifecycleHelper.scopeOf(viewModel).launch { showTask(viewModel, callback) }
        viewDataBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // All three observers use viewLifecycleOwner, so they detach when the view is destroyed,
        // and each new view registers its own set.
        sceneViewModel.resultLiveData.observe(viewLifecycleOwner, StatusLabelObserver<Any?>(this))
        sceneViewModel.taskListLiveData.observe(viewLifecycleOwner, ListObserver<Any?>(this))
        sceneViewModel.countLiveData.observe(viewLifecycleOwner, PositionObserver<Any?>(this))
    }

    /**
     * Only defers to the base class; the observers need no manual removal because they are bound
     * to the view's lifecycle.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }

}
