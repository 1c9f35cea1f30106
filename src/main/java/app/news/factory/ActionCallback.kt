/*
 * Shows the news channels as tabs over a pager that has one news list page per channel. initData
 * and retry show the loading view and ask the view model to load the channels, and the result goes
 * to TabsObserver. initView ties the tab bar to the pager, so the tabs follow the pager's pages
 * and titles.
 */
package app.news.factory

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.ads.model.StringPair
import app.client.feature.news.R
import app.client.feature.news.databinding.NewsBinding
import app.common.base.BaseViewModel
import app.feed.ui.fragment.callback.NewsSingleFragment
import app.ui.base.BindingFragment
import app.util.text.decoding.TextDecoder

/** The news channel tabs: the channels that the news loader gives, as tabs over a pager of each channel's list. */
class ActionCallback : BindingFragment<NewsBinding>() {
    /**
     * Stays 0 when there are no arguments or the key is absent.
     */
    @JvmField
    var position: Int = 0

    @JvmField
    var title: String = ""

    private val pagerAdapter by lazy { BannerPresenter(this) }

    fun getPresenter(): BannerPresenter = pagerAdapter

    override fun getLayoutId(): Int = R.layout.news_fragment_news_multi

    /**
     * The view model is kept under ChildHostFragment's class, and the casts of viewModel below
     * rely on that.
     */
    override fun createViewModel(): BaseViewModel =
        ViewModelProvider(this, NewsViewModelFactory())[ChildHostFragment::class.java]

    override fun readArguments() {
        position = arguments?.getInt(TextDecoder.decode(byteArrayOf(), 44), 0) ?: 0
        title = arguments?.getString(TextDecoder.decode(byteArrayOf(), 15), "") ?: ""
    }

    override fun initView() {
        binding.emptyBinding.emptyView.visibility = View.GONE
        binding.emptyBinding.emptyView.setOnClickListener(RetryClickListener(this))
        binding.tabLayout.setupWithViewPager(binding.recyclerView)
    }

    override fun observeViewModel() {
        (viewModel as ChildHostFragment).tabs.observe(viewLifecycleOwner, TabsObserver(this))
    }

    override fun initData() {
        binding.loadingView.visibility = View.VISIBLE
        (viewModel as ChildHostFragment).loadTabs()
    }

    /** Loads the channels again after a failed or empty load. */
    fun retry() {
        binding.emptyBinding.emptyView.visibility = View.GONE
        binding.loadingView.visibility = View.VISIBLE
        (viewModel as ChildHostFragment).loadTabs()
    }

    /** The pager of the channels: a list page per channel, titled by the channel's name. */
    class BannerPresenter(private val host: ActionCallback) :
        FragmentStatePagerAdapter(host.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Null until set: getCount then gives 0 and getPageTitle gives null, but getItem needs the
         * list to be set.
         */
        @JvmField
        var items: List<StringPair>? = null

        override fun getCount(): Int = items?.size ?: 0

        /**
         * Each page is a new list fragment for the channel at that position, and it is given this
         * fragment's title.
         */
        override fun getItem(position: Int): Fragment = NewsSingleFragment.newInstance(host.title, items!![position])

        override fun getPageTitle(position: Int): CharSequence? = items?.get(position)?.key

        /**
         * Call this after replacing items, so the pager and its tabs rebuild from the new list.
         */
        fun refresh() {
            notifyDataSetChanged()
        }
    }

    companion object
}
