/*
 * Shows a list of captured notifications that the user can select and clean, and starts the
 * notification monitoring service when the content is set up. Three NotifyRemover LiveData streams
 * feed nested observers: one replaces the whole list, one switches between the content and empty
 * layouts, and one inserts or removes a single item. The NotifyViewModel mAll and mList streams
 * drive the select-all icon and the clean button, and copy the current selection into
 * NotifyRemover.trackedNotifications. onDestroyView writes neutral values back into two of the
 * streams, so a new view does not get the last change replayed to it.
 */
package app.notify.cover

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.notification.NotificationMonitorService
import app.ui.R
import app.ui.databinding.AdapterHost
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.binding
import app.ui.base.vm.viewModel
import app.ui.base.vm.EventViewModel
import app.media.model.Callback2
import app.notify.adapter.NotifyContentAdapter
import app.notification.cache.NotificationSwipeCallback
import app.navigation.router.navigateTo
import app.request.model.EntryGroup as NotifyEntries
import app.request.model.Item as NotifyItem
import app.request.model.EntryFlags as NotifyItemChange
import app.request.model.Flags as NotifyListState
import app.notify.viewmodel.NotifyViewModel
import app.notify.viewmodel.NotifyViewModelProviderFactory
import app.cache.storage.StringDecoder
import app.text.StringDecoder2
import app.lottie.animation.LottieHelper
import app.router.EventLogger
import app.notification.cache.NotificationUtils as NotifyRemover

@Route(path = "/new_tools/notify/content")
class ActivityClickListener : BaseVmFragment<EventViewModel, AdapterHost>() {
    companion object

    /**
     * Built on first use by NotifyViewModelFactory; bindData sets its action before the swipe
     * helper is attached at the end of that method.
     */
    private val swipeCallback by lazy(NotifyViewModelFactory)

    /**
     * Public so that the nested observer classes can read and change the list through their
     * fragment reference.
     */
    val contentAdapter: NotifyContentAdapter by lazy(ContentViewModelFactory)

    /**
     * Called with true from the animation callback; nothing happens while it is null.
     */
    var refreshCallback: Callback2<Boolean>? = null

    override fun createViewModel(): EventViewModel {
        // The fragment is typed for EventViewModel, but this returns a NotifyViewModel scoped to
        // this fragment's store, and every later viewModel<NotifyViewModel>() call relies on that.
        return ViewModelProvider(viewModelStore, NotifyViewModelProviderFactory()).get(NotifyViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.notify_fragment_content

    override fun onSetupContent() {
        // Start the notification listening service
        val context = requireContext()
        context.startService(Intent(context, NotificationMonitorService::class.java))
        val lottieView = binding<AdapterHost>().lottieView
        // The trailing lambda is the animation callback, and it forwards to refreshCallback.
        LottieHelper.playLooped(lottieView, StringDecoder.decode(byteArrayOf(), 188), 0) {
            refreshCallback?.accept(true)
        }
    }

    fun lazyLoad() {
    }

    override fun bindData() {
        // Log event
        EventLogger.logEvent(StringDecoder2.decode(byteArrayOf(), 123))
        val viewBinding = binding<AdapterHost>()
        swipeCallback.action = ActivityHolder(this)
        viewBinding.selectAllView.setOnClickListener(BaseFragment(this))
        // 点击事件
        contentAdapter.onItemSelected = NameValue(this)
        // 删除
        viewBinding.cleanButton.setOnClickListener(DeleteClickListener(this))
        //  设置标题栏
        viewBinding.titleBar.apply {
            setTitle(StringDecoder.decode(byteArrayOf(), 216))
            setBarBackground(R.color.notify_color)
            // The first lambda handles back and closes the host activity; the second navigates to
            // a route.
            setClickListeners({
                requireActivity().finish() // Handle back action
            }, {
                // Navigate to the configured route
                val activity = requireActivity()
                navigateTo(activity, StringDecoder.decode(byteArrayOf(), 80))
            })
        }
        // 设置RecyclerView
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = contentAdapter
        // 创建滑动删除辅助类
        ItemTouchHelper(swipeCallback).attachToRecyclerView(viewBinding.recyclerView)
    }

    override fun observeEvents() {
        val viewBinding = binding<AdapterHost>()
        // 列表
        NotifyRemover.updateChannel.observe(this, ListObserver(viewBinding, this))
        // 空状态显示
        NotifyRemover.eventBus.observe(this, VisibilityObserver(viewBinding, this))
        // Each observer gets the binding plus this fragment, so it can reach the adapter and view
        // model.
        NotifyRemover.notificationChannel.observe(this, ItemChangeObserver(viewBinding, this))

        // 全选响应
        viewModel<NotifyViewModel>().mAll.observe(this) { all ->
            // 设置全选按钮图标
            binding<AdapterHost>().selectAllIcon.setImageResource(if (all) R.drawable.ic_notify_sure else R.drawable.ic_notify_cancel)
            // 更新按钮背景和状态
            updateSelectAllButton(all)
            // When everything is selected, the adapter's selected items replace the tracked set so
            // the clean step acts on them.
            if (all) {
                updateSelection(contentAdapter.getSelectedItems())
            }
        }
        // 选中列表变化
        viewModel<NotifyViewModel>().mList.observe(this) { _ ->
            val adapterList = contentAdapter.getSelectedItems()
            // Compares counts: with 5 items, 5 selected goes to setAllSelected(true), 2 selected
            // takes the partial branch and 0 selected goes to setAllSelected(false). An empty
            // adapter matches 0 == 0 and also takes the first branch.
            if (adapterList.size == contentAdapter.items.size) {
                viewModel<NotifyViewModel>().setAllSelected(true)
            } else if (adapterList.isNotEmpty()) {
                // 部分选中状态：图标显示为未全选，删除按钮可用
                binding<AdapterHost>().selectAllIcon.setImageResource(R.drawable.ic_notify_cancel)
                // A partial selection still enables the clean button, even though the icon shows
                // the not-all state.
                updateSelectAllButton(true) // 启用删除按钮
                updateSelection(adapterList)
            } else {
                viewModel<NotifyViewModel>().setAllSelected(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 重置通知状态
        NotifyRemover.notificationChannel.value = NotifyItemChange(null, false, false)
        NotifyRemover.eventBus.value = NotifyListState(false, false)
    }

    private fun updateSelectAllButton(enabled: Boolean) {
        val cleanButton = binding<AdapterHost>().cleanButton
        cleanButton.background = ContextCompat.getDrawable(
            requireContext(),
            if (enabled) R.drawable.shape_notify_clean_yes_bt else R.drawable.shape_notify_clean_no_bt
        )
        // The background and clickability always change together, so a greyed button cannot be
        // pressed.
        binding<AdapterHost>().cleanButton.isClickable = enabled
    }

    private fun updateSelection(list: List<NotifyItem>) {
        // Clearing before adding replaces the tracked contents instead of appending duplicates.
        NotifyRemover.trackedNotifications.clear()
        NotifyRemover.trackedNotifications.addAll(list)
    }

    /**
     * Function objects passed to lazy; each one builds a new instance once, on first access.
     */
    private object NotifyViewModelFactory : () -> NotificationSwipeCallback {
        override fun invoke(): NotificationSwipeCallback {
            return NotificationSwipeCallback()
        }
    }

    private object ContentViewModelFactory : () -> NotifyContentAdapter {
        override fun invoke(): NotifyContentAdapter {
            return NotifyContentAdapter()
        }
    }

    /**
     * Acts only when changed is set; cleared hides the list, shows the empty layout and drops the
     * select-all state. The cast fails for any value that is not a NotifyListState.
     */
    class VisibilityObserver<T>(
        val holder: AdapterHost,
        val fragment: ActivityClickListener
    ) : Observer<T> {
        override fun onChanged(T: T) {
            val flags = T as NotifyListState
            if (flags.changed) {
                val isExpanded = flags.cleared
                holder.contentLayout.visibility = if (isExpanded) View.GONE else View.VISIBLE
                holder.emptyLayout.visibility = if (isExpanded) View.VISIBLE else View.GONE
                if (isExpanded) {
                    fragment.viewModel<NotifyViewModel>().setAllSelected(false)
                }
            }
        }
    }

    /**
     * A null list is ignored. A non-empty list replaces the adapter contents and selects all of
     * it. An empty list only swaps in the empty layout and leaves the adapter items as they were.
     */
    class ListObserver<T>(
        val holder: AdapterHost,
        val fragment: ActivityClickListener
    ) : Observer<T> {
        override fun onChanged(T: T) {
            val items = T as NotifyEntries
            val list = items.list
            if (list != null) {
                val isNotEmpty = list.isNotEmpty()
                if (isNotEmpty) {
                    fragment.contentAdapter.setList(list)
                    fragment.contentAdapter.selectAll()
                    fragment.viewModel<NotifyViewModel>().setAllSelected(true)
                }
                holder.contentLayout.visibility = if (isNotEmpty) View.VISIBLE else View.GONE
                holder.emptyLayout.visibility = if (isNotEmpty) View.GONE else View.VISIBLE
            }
        }
    }

    class ItemChangeObserver<T>(
        val holder: AdapterHost,
        val fragment: ActivityClickListener
    ) : Observer<T> {
        /**
         * Needs a non-null item and changed set; added picks between inserting and removing.
         */
        override fun onChanged(T: T) {
            val change = T as NotifyItemChange
            val notification = change.item
            if (notification != null && change.changed) {
                if (change.added) {
                    // 添加新通知 - 最新通知在前
                    val adapter = fragment.contentAdapter
                    // New notifications go to index 0, so the newest comes first.
                    adapter.items.add(0, notification)
                    adapter.notifyItemInserted(0)

                    // 如果是第一个通知，触发完整数据更新
                    if (adapter.items.size == 1) {
                        adapter.notifyDataSetChanged()
                    }

                    // 滚动到顶部，确保新通知可见
                    holder.recyclerView.scrollToPosition(0)
                } else {
                    // 移除通知
                    val adapter = fragment.contentAdapter

                    // 查找并移除通知
                    val index = adapter.items.indexOf(notification)
                    // indexOf compares by equals, so removal depends on how the item type defines
                    // equality; -1 means nothing is removed.
                    if (index != -1 && index < adapter.items.size) {
                        adapter.items.removeAt(index)
                        adapter.notifyItemRemoved(index)

                        // 如果移除后列表为空，触发完整数据更新
                        if (adapter.items.size == 0) {
                            adapter.notifyDataSetChanged()
                        }

                        // 刷新后续条目的位置
                        adapter.notifyItemRangeChanged(index, adapter.items.size - index)
                    }
                }
            }
        }
    }
}
