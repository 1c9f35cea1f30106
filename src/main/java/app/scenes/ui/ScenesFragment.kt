package app.scenes.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.text.codec.TextCodec
import app.common.ui.text.ViewTextHelper
import app.core.func.callback.ResultCallback
import app.reader.library.base.ui.fragment.BaseFragment
import app.task.main.analytics.EventTracker
import app.task.main.databinding.FragmentScenesTaskBinding
import app.model.attribute.Task
import app.ad.delay.PopupScenesViewModel
import app.ad.delay.ShowTaskCoroutine
import app.scenes.adapter.TaskAdapter
import app.widget.list.TaskViewModel
import kotlinx.coroutines.launch
import StringDecoder.lifecycle.runtime.ktx.LifecycleHelper
import StringDecoder.recycler.layout.LongRef
import StringDecoder.result.data.ResponseData

class ScenesFragment : BaseFragment<FragmentScenesTaskBinding>() {
    companion object {
        init {
            LifecycleHelper.decode(byteArrayOf(), 104)
        }
    }

    lateinit var resultCallback: ResultCallback<ResponseData, Boolean>
    val sceneViewModel by lazy { ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java) }
    val taskViewModel by lazy {
        val scenesViewModel = TaskViewModel()
        scenesViewModel.register(Task::class, TaskAdapter())
        scenesViewModel
    }


    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?) =
        FragmentScenesTaskBinding.inflate(inflater, group, false)

    override fun onViewCreated() {
        EventTracker.trackWithParams(sceneViewModel.state.sceneName, mapOf(TextCodec.decode(byteArrayOf(), 211) to TextCodec.decode(byteArrayOf(), 254)))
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
        val callback = ActionCallback(this)
        LifecycleHelper.scopeOf(viewModel).launch(block = ShowTaskCoroutine(viewModel, callback, null))
        viewDataBinding.recyclerView.layoutManager = LongRef(requireContext())
        sceneViewModel.adLoadedLiveData.observe(viewLifecycleOwner, StatusLabelObserver(this))
        sceneViewModel.itemsLiveData.observe(viewLifecycleOwner, ListObserver(this))
        sceneViewModel.countLiveData.observe(viewLifecycleOwner, PositionObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {

    }

}
