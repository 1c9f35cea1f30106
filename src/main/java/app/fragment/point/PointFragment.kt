/*
 * Shows a vertical list of TypeHolder items from PointViewModel.points in a RecyclerView backed by
 * one lazily built MultiTypeAdapter. bindData sets the activity title, a LinearLayoutManager and a
 * divider decoration. onSetupContent observes points and launches menuListContinuation in the view
 * model's scope. On each emission the observer attaches the adapter, replaces its items, redraws
 * every row and writes the item count. Every read of the private adapter extension returns
 * viewModelLazy.value, so all such reads share one adapter instance, and row clicks go to a
 * FixItClickListener holding this fragment.
 */
package app.fragment.point

import android.graphics.drawable.Drawable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.cleanup.R
import app.cleanup.binding.ActionCallback
import app.cleanup.item.CleanupItemAdapter
import app.binding2.SceneModel.TypeHolder
import app.ui.base.vm.BaseVmFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.decoder.StringDecoder
import com.divider.LineDrawable
import com.drakeet.multitype.MultiTypeAdapter
import kotlinx.coroutines.launch

@Route(path = "/cl/fragment/point")
class PointFragment : BaseVmFragment<PointViewModel, ActionCallback>() {

    companion object {
        /**
         * Read by RefreshHandler before it relaunches the list load.
         */
        const val defaultMode = 0
    }

    // adapter 交给 lazy 管理，初始化时注册列表项的 binder
    val viewModelLazy = lazy {
        // The lazy initializer runs on the first adapter read, so the TypeHolder binder is always
        // registered before any items are assigned.
        MultiTypeAdapter().apply {
            val pointItemAdapter = CleanupItemAdapter().apply {
                // 设置列表项的回调
                itemClickListener = FixItClickListener(this@PointFragment)
            }
            // 将数据模型与其对应的 binder 关联
            register(TypeHolder::class.java, pointItemAdapter)
        }
    }

    // ------------------ 继承自 BaseVmFragment 的方法 ------------------

    override fun createViewModel(): PointViewModel =
        ViewModelProvider(this).get(PointViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_point

    override fun onSetupContent() {
        viewModel.points.observe(this, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                // Unchecked cast: an emitted value that is not a List fails here with
                // ClassCastException, while a null value passes the cast.
                val itemBeans = t as List<TypeHolder>
                // The adapter is assigned again on every emission; the items are then replaced as
                // a whole, so notifyDataSetChanged rebinds all rows instead of animating changes.
                binding.recyclerView.adapter = adapter
                    adapter.items = itemBeans
                    adapter.notifyDataSetChanged()
                // 更新条目数量
                binding.countView.text = itemBeans.size.toString()
                // 数据为空时设置空提示文本
                if (itemBeans.isNullOrEmpty()) {
                    // Runs only when the list is empty; a later non-empty emission leaves this
                    // text as it is.
                    binding.emptyView.text = O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 212)
                }

            }
        })
        // 加载列表数据
        viewModel.viewModelScope.launch(block = { menuListContinuation(viewModel) })
    }

    override fun bindData() {
        // If the fragment is not attached to an activity, the safe call skips setting the title.
        activity?.title = StringDecoder.decode(byteArrayOf(), 225)

        // 设置 RecyclerView 布局管理器（垂直列表）与分割线
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PointFragment.context)
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(DividerFactory() as Drawable)
                }
            )
        }
    }

    override fun onViewDestroyed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // ------------------ 工具方法与扩展 ------------------

    /**
     * 获取当前 Fragment 的 MultiTypeAdapter
     */
    private val Any.adapter: MultiTypeAdapter
        get() = viewModelLazy.value

    /**
     * Each invoke builds a new 1-unit LineDrawable in the light grey 0xFFC8C8C8.
     */
    private object DividerFactory : () -> Any {
        override fun invoke(): Any = LineDrawable(1).apply {
            color = 0xFFC8C8C8.toInt()
        }
    }
}
