package app.news.hot

import com.drakeet.multitype.MultiTypeAdapter
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.store3.ResponseCache
import app.ui.config.SlotLoader
import app.storage5.ThemeColor
import app.common.base.BaseViewModel
import app.ui.base.BindingFragment
import app.news.R
import app.news.databinding.FragmentHotNewsBinding
import app.sdk.bootstrap.ItemMapper

/**
 * 热点新闻模块Fragment
 */
class HotNewsFragment : BindingFragment<FragmentHotNewsBinding>() {

    /**
     * 列表适配器，创建时按ViewModel中的配置注册条目
     */
    val adapter by lazy {
        // Lazy, so the adapter is built on first access with whatever adConfigKey and adController
        // the ViewModel holds at that moment; later changes to those fields do not reach this
        // adapter.
        val newAdapter = MultiTypeAdapter()
        ItemMapper.prepare(requireActivity(), newAdapter, (viewModel as HotNewsViewModel).adConfigKey)
        ItemMapper.attach(requireActivity(), newAdapter, (viewModel as HotNewsViewModel).adController)
        newAdapter
    }

    override fun createViewModel(): BaseViewModel {
        // The provider is scoped to this fragment's own viewModelStore, so the ViewModel survives
        // configuration changes but is not shared with the activity. The factory is what
        // constructs it.
        return ViewModelProvider(viewModelStore, HotNewsViewModelFactory())[HotNewsViewModel::class.java]
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_hot_news

    override fun initView() {
        // 设置全面屏样式
        activity?.apply {
            window?.apply {
                // 设置状态栏透明
                statusBarColor = Color.TRANSPARENT
                
                // 设置System UI标志
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                
                // layoutInDisplayCutoutMode only exists from API 28, so older devices skip this
                // block.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // 刘海屏全面屏显示 铺满全屏
                    val lp = attributes
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    // Assigning the params back is what makes the window apply the changed cutout
                    // mode.
                    attributes = lp
                }
            }
        }
        
        // The empty view starts hidden, and refreshData hides it again before every forced reload.
        binding.emptyLayout.emptyView.visibility = View.GONE
        
        // 重试按钮
        binding.retryButton.setOnClickListener(OnRetryClickListener(this))
        
        // 设置SwipeRefreshLayout
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), ThemeColor.getPrimaryColor(requireContext()))
        )
        
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        
        // 添加分隔线
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        
        // 下拉刷新
        binding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh and the empty-view tap both go through refreshData, which dismisses
            // the ad controller and forces a reload. Load-more instead calls loadData(false)
            // directly and leaves the ad and the empty view untouched.
            refreshData()
        }
        
        // 加载更多
        binding.swipeRefresh.setOnLoadListener {
            (viewModel as HotNewsViewModel).loadData(forceRefresh = false)
        }
        
        // 空状态点击重试
        binding.emptyLayout.emptyView.setOnClickListener {
            refreshData()
        }
    }

    override fun loadArguments() {
        // A missing bundle (via ?.) and a missing key (via the "" default) both give an empty
        // string, so keyword is never null.
        val keyword = arguments?.getString(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 235), "") ?: ""
        val entranceAction = arguments?.getString(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 235), "") ?: ""
        binding.titleView.text = keyword
        
        // 首次加载数据
        binding.swipeRefresh.isRefreshing = true
        
        // 设置关键词和广告配置
        (viewModel as HotNewsViewModel).apply {
            // These fields are set before loadData at the end of this method, so the first load
            // already sees them.
            createCardConfig = entranceAction
            // The same keyword is used as the title text, the ad config key and the cache lookup
            // key.
            adConfigKey = keyword
            // 获取广告配置
            adController = ResponseCache.getInstance().findEntry(keyword)
        }
        
        // 未就绪时先预加载
        if (!SlotLoader.getInstance().isLoaded(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 73))) {
            // Preloading happens only when isLoaded reports false. The check and the preload each
            // use a key from a separate helper call.
            SlotLoader.getInstance().preload(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 127))
        }
        
        // 加载数据
        (viewModel as HotNewsViewModel).loadData(forceRefresh = true)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed and
     * cannot touch a stale binding.
     */
    override fun observeViewModel() {
        (viewModel as HotNewsViewModel).apply {
            createCardSettings.observe(viewLifecycleOwner, ChildHostFragment(this@HotNewsFragment))
            
            refreshEvent.observe(viewLifecycleOwner, ActivityClickListener(this@HotNewsFragment))
        }
    }

    /**
     * 刷新数据
     */
    fun refreshData() {
        (viewModel as HotNewsViewModel).adController?.dismiss()
        binding.emptyLayout.emptyView.visibility = View.GONE
        // 只有在SwipeRefreshLayout未处理刷新状态时才手动设置
        if (!binding.swipeRefresh.isRefreshing()) {
            // A pull gesture has already turned the spinner on, so it is set here only for other
            // callers, such as the empty-view tap.
            binding.swipeRefresh.isRefreshing = true
        }
        (viewModel as HotNewsViewModel).loadData(true)
    }
    
    companion object {
        /**
         * This runs once, when the companion object is first initialized, and both call results
         * are discarded.
         */
        init {
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 88)
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 31)
        }
    }
}
