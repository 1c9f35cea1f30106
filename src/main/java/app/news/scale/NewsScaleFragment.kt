/*
 * Fills a header with clock texts and the first hot search word, and sends taps on the search and
 * submit buttons to a search route through a shared registry. bindData sets up the click handlers
 * and, when the activity-scoped NewsScaleViewModel reports a pending ad, shows the icon and
 * registers two entries with EntryRegistry; otherwise it hides the icon. observeEvents feeds clock
 * LiveData and hot-word results into the views, then asks FragmentProvider for a content fragment
 * and either embeds it in contentFrame or shows fallback text. Hot words are requested in
 * onActivityCreated, and queryText changes only when that load posts a Success.
 */
package app.news.scale

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.cache.storage.EventBus as EventTracker
import app.widget.clock.feature.time.ClockWidget
import app.crash.LogHelper
import app.crash.Notifier
import app.core.base.common.ui.registry.RouteRegistry as FragmentCache
import com.base.lib.common.core.activity.router.RouterContext as AppNavigator
import app.common.result.Resource as SearchResultState
import app.quavilor.R
import app.quavilor.databinding.QuavilorFragmentNewsScaleBinding
import app.entry.TypedEntry
import app.media.model.ApiResult
import app.media.provider.FragmentProvider
import app.navigation.router.onThrottledClick as clicks
import app.registry.EntryRegistry
import app.search.ui2.SearchFragment
import app.search.ui2.SearchViewModel
import app.ui.base.vm.BaseVmFragment
import app.ui.base.vm.EventViewModel
import app.ui.textscale.dialog.TextScaleDialogFragment
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch

@Route(path = "/quavilor/fragment/news")
class NewsScaleFragment : BaseVmFragment<EventViewModel, QuavilorFragmentNewsScaleBinding>() {


    override fun createViewModel(): EventViewModel {
        // The view model is scoped to the activity and created as NewsScaleViewModel, which is why
        // the casts to NewsScaleViewModel below hold; other fragments of the same activity share
        // this instance.
        return ViewModelProvider(requireActivity()).get(NewsScaleViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.quavilor_fragment_news_scale
    }

    override fun bindData() {

        binding.ivIcon.clicks {
            // The tap is tracked first, then the dialog is shown in the child fragment manager
            // under a tag from the same helper call.
            EventTracker.track(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 226))
            val dialog = TextScaleDialogFragment()
            dialog.show(childFragmentManager, oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 196))
        }

        binding.searchButton.setOnClickListener {
            val navigator = AppNavigator(requireActivity())
            val path = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 136)
            val fragment = SearchFragment()
            fragment.arguments = Bundle()
            // A new SearchFragment with empty arguments is stored in the registry under a key
            // before navigating, so the route target can pick it up; instance!! throws if the
            // registry was never set up.
            FragmentCache.instance!!.put(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 193), fragment)
            navigator.router.build(path).navigation(navigator.baseContext)
        }
        binding.submitButton.setOnClickListener {
            // Unlike the search button, submit also stores the current query text, which is filled
            // from the first hot word, before storing the fragment and navigating.
            FragmentCache.instance!!.put(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 22), binding.queryText.text)
            val navigator = AppNavigator(requireActivity())
            val path = oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 6)
            val fragment = SearchFragment()
            fragment.arguments = Bundle()
            FragmentCache.instance!!.put(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 196), fragment)
            navigator.router.build(path).navigation(navigator.baseContext)
        }
        // The icon is shown and the entries with type ids 4 and 5 are registered only when an ad
        // is pending; each run of bindData registers them again.
        if ((viewModel as NewsScaleViewModel).hasPendingAd()) {
            binding.ivIcon.visibility = View.VISIBLE
            EntryRegistry.instance.register(
                TypedEntry(
                    4,
                    LaunchOnClickAction(viewModel as NewsScaleViewModel, binding.ivIcon, requireActivity())
                )
            )
            EntryRegistry.instance.register(
                TypedEntry(
                    5,
                    GuideLauncher(viewModel as NewsScaleViewModel, binding.ivIcon, requireActivity())
                )
            )
        }else{
            binding.ivIcon.visibility = View.GONE
        }

    }

    override fun onViewDestroyed() {
    }

    override fun onSetupContent() {
    }

    /**
     * Public and activity-scoped, so other code holding this fragment or activity sees the same
     * clock view model.
     */
    val viewModel2 by lazy {
        ViewModelProvider(requireActivity()).get(ClockWidget::class.java)
    }

    private val viewModel3 by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun observeEvents() {
        super.observeEvents()
        // Hour goes to the title, date to the subtitle and weekday to the hint.
        viewModel2.hourText.observe(viewLifecycleOwner) {
            binding.titleView.text = it
        }
        viewModel2.dateText.observe(viewLifecycleOwner) {
            binding.subtitleView.text = it
        }
        viewModel2.weekdayText.observe(viewLifecycleOwner) {
            binding.hintView.text = it
        }
        viewModel3.hotwords.observe(viewLifecycleOwner) { result ->
            when (result) {
                is SearchResultState.Success -> {
                    // Only Success updates the query; data!! throws when data is null, and an
                    // empty list sets the text to null. Progress and Error leave the text as it
                    // was.
                    binding.queryText.text = result.data!!.firstOrNull()?.text
                }
                is SearchResultState.Progress -> {}
                is SearchResultState.Error -> {}
                else -> {}
            }
        }
        LogHelper.logInfo(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 158),
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 186)
                    + oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 2)
        )
        // The banner is made visible first and is hidden again only when a content fragment is
        // found.
        onHideLayout()
        // Code 0 wraps the fragment the provider returns; when it returns null, code 1 carries a
        // message that later becomes the fallback text.
        val searchResp = FragmentProvider.instance().getFragment(0, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 105))?.let {
            ApiResult(0, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 209), it)
        } ?: run {
            ApiResult(1, O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 217))
        }
        LogHelper.logInfo(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 171),
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 193) + searchResp
        )
        val fragment = searchResp.data as Fragment?
        if (fragment != null) {
            binding.bannerLayout.visibility = View.GONE
            // The fragment is embedded in contentFrame through the child fragment manager.
            Notifier.handleNotification(childFragmentManager, fragment, binding.contentFrame.id,"")
        } else {
            // In the fallback case the banner stays visible and the empty view is hidden; a null
            // message shows as empty text.
            onHideLayout()
            binding.emptyView.visibility = View.GONE
            binding.fallbackText.text = searchResp.message ?: ""
        }
        // 页面活着时监听一些生命周期
        if ((viewModel as NewsScaleViewModel).hasPendingAd()) {
            // The coroutine scope is attached to the view lifecycle only while an ad is pending,
            // so it receives the view's lifecycle events until the view is destroyed.
            viewLifecycleOwner.lifecycle.addObserver((viewModel as NewsScaleViewModel).coroutineScope)
        }
    }

    fun onHideLayout() {
        binding.bannerLayout.visibility = View.VISIBLE
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs in the fragment's lifecycleScope, so the load is cancelled when the fragment is
        // destroyed; its result reaches the hotwords observer.
        lifecycleScope.launch {
            viewModel3.loadHotWords()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
