/*
 * Shows a photo list in a RecyclerView and opens another route when an item with text is tapped.
 * On view creation it starts LoadImagesCoroutine in the view model's scope and binds a
 * PhotoAdapter. It observes the images LiveData through PhotoListObserver, so each new list
 * replaces the adapter's data. A tap resets MagicItemManager's counters, then either shows a toast
 * when the item's text is null or empty, or navigates with that text as a string extra.
 */
package app.camera.preview

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.base.lib.core.common.ui.AppComponentHolder
import com.base.lib.core.common.ui.BaseFragment
import com.base.lib.core.util.log.LogHelper
import app.camera.dispatch.MagicItemManager
import com.camera.main.photo.databinding.PhotoFragmentBinding
import app.download.progress.ui.PhotoAdapter
import app.download.progress.ui.TextKey
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.codec.strings.core.impl.StringDecoder
import app.cache.storage.EventBus
import kotlinx.coroutines.launch

/**
 * 照片列表页面
 */
class PhotoFragment2 : BaseFragment() {
    /**
     * Created on first access and scoped to this fragment, so every read returns the same
     * PhotoViewModel, which survives configuration changes.
     */
    private val viewModelLazy: Lazy<PhotoViewModel> = lazy { ViewModelProvider(this).get(PhotoViewModel::class.java) }
    val viewModel: PhotoViewModel
        get() {
            return viewModelLazy.value
        }

    /**
     * 在视图创建完成后执行初始化操作
     */
    override fun onViewCreated() {
        // Loading starts before the observer is attached, and LiveData delivers its latest value
        // once observed, so a result that arrives first is not lost.
        viewModel.viewModelScope.launch(block = LoadImagesCoroutine(viewModel))
        val adapter = PhotoAdapter()

        // 绑定RecyclerView的适配器
        val binding = (binding as PhotoFragmentBinding)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter

        //监听数据更新
        viewModelLazy.value.images.observe(getViewLifecycleOwner(), PhotoListObserver<List<TextKey>>(adapter))


        //为RecyclerView设置item点击事件
        val listener: OnItemClickListener = object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                LogHelper.log(StringDecoder.decode(byteArrayOf(), 101) + position)
                EventBus.track(oOOOoOo0.o0OoOOoO(byteArrayOf(), 181))
                // Reads the list at tap time; the cast or !! throws if the list or the entry at
                // position is null.
                val itemsText = (viewModel.images.getValue() as List<TextKey?>)[position]!!.text
                val magicItemManager = MagicItemManager
                //初始化参数
                magicItemManager.pendingCount = 0
                magicItemManager.currentIndex = -1
                // Example: text null or "" shows the toast, while text "a" navigates with "a" as
                // the extra.
                if (itemsText == null || itemsText!!.isEmpty()) {
                    Toast.makeText(AppComponentHolder.baseAppComponent.getContext(), oOOOoOo0.o0OoOOoO(byteArrayOf(), 50), Toast.LENGTH_SHORT).show()
                } else {
                    ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), 39))
                        .withString(oOOOoOo0.o0OoOOoO(byteArrayOf(), 247), itemsText)
                        .navigation()
                }
            }
        }
        adapter.setOnItemClickListener(listener)
    }

    /**
     * PhotoFragment页面的绑定ID
     * @param inflater LayoutInflater对象，用于膨胀布局
     * @param container 父容器ViewGroup，用于布局的容器
     * @return 返回绑定了布局的PhotoFragmentBinding对象
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): PhotoFragmentBinding {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        return PhotoFragmentBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }

    /**
     * 当视图被销毁时调用
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val initialIndex: Int = 0
    }
}
