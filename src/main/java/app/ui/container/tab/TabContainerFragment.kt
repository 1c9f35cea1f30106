/*
 * Hosts one tab page chosen by the subclass's tab key. loadData first shows the tab container. For
 * one specific key it then fetches a Fragment synchronously from DefaultStore; for any other key
 * it asks the activity-scoped TabContainerViewModel to load the page in a coroutine. Both paths
 * hand the result to one TabLoadCallback, which either places the loaded Fragment in
 * fragmentContainer or shows the empty view. The shared binding must be a TabContainerBinding
 * whenever loadData runs.
 */
package app.ui.container.tab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.R
import app.databinding.TabContainerBinding
import app.crash.LogHelper
import base.ui.fragment.BaseFragment
import app.media.model.ApiResult
import app.store3.DefaultStore
import support.text.TextDecoder

/**
 * 通用Tab容器Fragment
 * 子类提供 tabKey，加载得到的 Fragment 显示在 fragmentContainer 中
 */
abstract class TabContainerFragment : BaseFragment() {
    /**
     * The provider is scoped to the activity, so fragments in the same activity share one
     * instance. Because of lazy, the first access must happen while the fragment is attached, or
     * requireActivity throws.
     */
    val viewModel: TabContainerViewModel by lazy {
        ViewModelProvider(requireActivity()).get(TabContainerViewModel::class.java)
    }

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        val binding = DataBindingUtil.inflate<TabContainerBinding>(
            inflater,
            R.layout.open_fragment_tab_container,
            container,
            false
        )

        // 根据子类定义决定是否显示 headerView
        if (shouldShowTabs()) {
            binding.headerView.visibility = View.VISIBLE
        } else {
            binding.headerView.visibility = View.GONE
        }

        return binding
    }

    /**
     * @return true表示显示 headerView，false表示隐藏
     * 子类可以根据需要重写此方法
     */
    open fun shouldShowTabs(): Boolean = false

    override fun loadData() {
        LogHelper.logInfo(
            TextDecoder.decode(byteArrayOf(), 51),
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 183) + getTabKey()
        )
        addTabLayoutToRoot()

        val model = viewModel
        val activity = requireActivity()
        val tabKey = getTabKey()
        // The same callback handles both the synchronous path and the asynchronous path below.
        val callback = TabLoadCallback<Any>(this)
        if (tabKey == oOOOoOo0.o0OoOOoO(byteArrayOf(), 181)) {
            // 该 key 直接从 DefaultStore 获取页面
            val fragment: Fragment? = DefaultStore.getInstance()
                .fetchItem(0, TextDecoder.decode(byteArrayOf(), 166))
            // Success carries code 0 with the fragment and failure carries code 1 with no data,
            // but the callback branches only on whether data is null.
            val result = if (fragment != null) {
                ApiResult(0, oOOOoOo0.o0OoOOoO(byteArrayOf(), 209), fragment)
            } else {
                ApiResult<Fragment>(1, oOOOoOo0.o0OoOOoO(byteArrayOf(), 121))
            }
            callback.accept(result)
        } else {
            // 其余 key 通过 ViewModel 异步加载
            viewLifecycleOwner.lifecycleScope.launch {
                // The activity and key are captured before launch, and the view lifecycle scope
                // cancels the load once the view is destroyed.
                callback.accept(model.loadTabResult(activity, tabKey))
            }
        }
    }

    /**
     * 显示 tabContainer
     */
    fun addTabLayoutToRoot() {
        val binding = binding as TabContainerBinding
        binding.tabContainer.visibility = View.VISIBLE
    }

    override fun clearTabState() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so subclass overrides of clearTabState see the view already torn down.
        clearTabState()
    }

    /**
     * 子类提供Tab的key，用于加载对应页面
     * @return Tab的key
     */
    abstract fun getTabKey(): String

}
