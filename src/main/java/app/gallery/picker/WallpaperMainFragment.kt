/*
 * Hosts a wallpaper screen whose tabs come from a view model shared with the host activity.
 * onCreateView feeds that model's load state and tab list to two observer classes tied to the
 * view's lifecycle. Each onResume rebinds the uiState observer, which toggles the progress and
 * empty views, then shows either the tab content or a fallback layout, depending on whether the
 * fragment is added and ActivityHolder reports ready. The header action button starts a TabsLoader
 * on the task dispatcher.
 */
package app.gallery.picker

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.core.common.di.holder.AppComponentHolder
import app.base.lib.common.util.state.ActivityHolder
import app.cache.storage.EventBus
import app.feature.ui.analytics.tracker.FragmentEventTracker
import app.feature.ui.common.base.BaseBindingFragment
import app.feature.ui.common.base.ErrorEvent
import app.feature.ui.common.base.HideLoadingEvent
import app.feature.ui.common.base.ShowLoadingEvent
import app.feature.ui.common.base.UiEvent
import app.feature.ui.wallpaper.R
import app.feature.ui.wallpaper.databinding.MainBinding
import app.feature.ui.wallpaper.viewmodel.ActivityViewModel
import app.feature.ui.wallpaper.viewmodel.TabsLoader
import app.text.codec.cipher.impl.TextDecoder
import app.navigation.router.onThrottledClick as clicks
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import coroutine.dispatch.DispatcherHolder
import support.strings.codec.table.StringDecoder

/**
 * Registers the fragment with ARouter under this path, so it can be created by a path lookup
 * instead of a direct class reference.
 */
@Route(path = "/wallpaper/main")
class WallpaperMainFragment : BaseBindingFragment<MainBinding>() 
{
    companion object 
    {
        const val DEFAULT_INDEX = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MainBinding 
    {
        // Passes false for attachToParent because the fragment manager attaches the returned view
        // itself.
        return MainBinding.inflate(inflater, container, false)
    }
    
    /**
     * Uses the activity as the owner, so every fragment in that activity that asks for
     * ActivityViewModel this way gets the same instance. Lazy creation defers requireActivity() to
     * first use, which must come after the fragment is attached.
     */
    val viewModel: ActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ActivityViewModel::class.java)
    }
    
    override val activityViewModel: ActivityViewModel
        get() = viewModel

    private val itemList: MutableList<WallpaperTabFragment> by lazy { mutableListOf() }
    
    /**
     * Returns the backing list itself, so callers change the same list that onResume clears.
     */
    val items: MutableList<WallpaperTabFragment>
        get() = itemList
    
    override fun setupTabClick() 
    {
        EventBus.post(StringDecoder.decode(byteArrayOf(), 64))
        // Each throttled click launches a new TabsLoader for this view model on the task
        // dispatcher.
        binding.header.actionButton.clicks { viewModel.launch(block = TabsLoader(viewModel, null), dispatcher = DispatcherHolder.taskDispatcher) }
    }
    
    /**
     * Shared by the HideLoading and Error events and by the fallback branch of onResume.
     */
    fun hideLoading() 
    {
        binding.progressBar.visibility = View.GONE
        binding.emptyText.visibility = View.GONE
    }
    
    override fun onRetry() 
    {
        
    }
    
    override fun onError(message: String) 
    {
        
    }

    fun updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) 
    {
        // The custom tab view is inflated only on the first call for a tab, and later calls
        // restyle that same view.
        if (tab?.customView == null) 
        {
            tab?.setCustomView(R.layout.magic_camera_tab_select)
        }

        val customView = tab?.customView;
        val textView: TextView? = customView?.findViewById(R.id.tab_custom_text_select)

        // Both branches copy the tab text and use 20sp. Only the typeface and colour differ: bold
        // with the select colour when selected, normal with the plain colour otherwise.
        if (isSelected) 
        {
            textView?.let {
                it.text = tab?.text
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                it.setTextColor(
                    context?.resources?.getColor(
                        R.color.tab_text_color_select2
                    )!!
                )
                it.setTypeface(Typeface.DEFAULT_BOLD)
            }
        } 
        else 
        {
            textView?.let {
                it.text = tab?.text
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                it.setTypeface(Typeface.DEFAULT)
                it.setTextColor(context?.resources?.getColor(R.color.tab_text_color)!!)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? 
    {
        // The base class builds the view first, so the observers below are registered against a
        // view lifecycle that exists.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        FragmentEventTracker.getInstance().addFragmentEventLog(StringDecoder.decode(byteArrayOf(), 16))
        // Observers bound to viewLifecycleOwner are dropped in onDestroyView and added again on
        // the next onCreateView, so they never outlive the binding.
        viewModel.loadState.observe(viewLifecycleOwner, TabsLoadStateObserver(this))
        viewModel.tabs.observe(viewLifecycleOwner, WallpaperTabsObserver(this))
        return view
    }
    
    override fun onDestroyView() 
    {
        super.onDestroyView()
    }
    
    override fun onResume() 
    {
        super.onResume()
        
        // Removing first means repeated resumes leave exactly one uiState observer, bound to the
        // fragment's own lifecycle.
        viewModel.uiState.removeObservers(this)
        viewModel.uiState.observe(this, object : Observer<Any?> 
        {
            override fun onChanged(o: Any?)
            {
                // A null value or any other event type matches no branch and changes nothing.
                val uiEvent = o as UiEvent?
                
                if (uiEvent is ShowLoadingEvent) 
                {
                    FragmentEventTracker.getInstance().addFragmentEventLog(TextDecoder.decode(byteArrayOf(), 175))
                    binding.progressBar.visibility = View.VISIBLE
                    binding.emptyText.visibility = View.VISIBLE
                } 
                else if (uiEvent is HideLoadingEvent) 
                {
                    FragmentEventTracker.getInstance().addFragmentEventLog(TextDecoder.decode(byteArrayOf(), 251))
                    hideLoading()
                } 
                else if (uiEvent is ErrorEvent) 
                {
                    FragmentEventTracker.getInstance().addFragmentEventLog(TextDecoder.decode(byteArrayOf(), 205))
                    hideLoading()
                }
               
            }
        })
        
        // isAdded is tested first, so requireContext() is only reached while the fragment is
        // attached.
        if (isAdded && ActivityHolder.isReady(requireContext())) 
        {
            // The ready state shows the scrolling tabs and content and hides tabContainer. The
            // fallback branch below shows the reverse.
            binding.tabContainer.visibility = View.GONE
            binding.tabScroll.visibility = View.VISIBLE
            binding.contentContainer.visibility = View.VISIBLE
        } 
        else 
        {
            // 未添加到宿主或检查未通过：隐藏内容、清空列表并提示
            hideLoading();
            binding.tabContainer.visibility = View.VISIBLE
            binding.tabScroll.visibility = View.GONE
            binding.contentContainer.visibility = View.GONE
            items.clear()
            // Uses the application-level context from AppComponentHolder rather than the
            // fragment's context.
            Toast.makeText(AppComponentHolder.baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 18), Toast.LENGTH_SHORT).show()
        }
        // Runs on every resume, whichever branch was taken.
        FragmentEventTracker.getInstance().addFragmentEventLog(TextDecoder.decode(byteArrayOf(), 191))
    }

}
