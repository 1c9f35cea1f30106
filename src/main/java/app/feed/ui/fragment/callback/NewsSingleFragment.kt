/*
 * Shows one news entry in a refreshable list. The fragment reads a news id and an optional item
 * from its arguments, builds a MultiTypeAdapter with news and ad binders, and starts loading
 * through FeedViewModel. Results come back through LiveData observers. The refresh, load-more and
 * retry listeners each get this fragment so they can call back into it. The companion factory
 * packs the arguments that readArguments later unpacks.
 */
package app.feed.ui.fragment.callback

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.model.StringPair
import app.feed.R
import app.feed.content.NewsContentBinder
import app.ui.binding.FeedBinding
import com.drakeet.multitype.MultiTypeAdapter
import app.storage5.ThemeColor
import app.ui.base.BindingFragment

class NewsSingleFragment : BindingFragment<FeedBinding>() {
    /**
     * Stays empty until readArguments runs. The lazy adapter and the ad-controller lookups use it
     * as their key, so it must be set before the adapter is first accessed.
     */
    var newsId: String = ""

    var newsItem: StringPair? = null

    /**
     * Built on the first getAdapter call, using whatever newsId holds at that moment.
     * requireActivity throws if the fragment is not attached then.
     */
    val viewModelLazy: Lazy<MultiTypeAdapter> = lazy {
        val adapter = MultiTypeAdapter()
        NewsContentBinder.bindNews(requireActivity(), adapter, newsId)
        NewsContentBinder.bindAd(
            requireActivity(),
            adapter,
            (viewModel as FeedViewModel).getAdController(newsId),
        )
        adapter
    }

    override fun getLayoutId(): Int = R.layout.news_fragment_news_single

    override fun initView() {
        with(binding as FeedBinding) {
            // Starts hidden, and loadNews hides it again before each load.
            errorLayout.errorView.visibility = View.GONE

            // Настройка SwipeRefresh
            refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), ThemeColor.getPrimaryColor(requireContext()))
            )

            // Настройка списка
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )

            // Обработчики событий
            refreshLayout.setOnRefreshListener(RefreshListener(this@NewsSingleFragment))

            refreshLayout.setOnLoadListener(LoadMoreListener(this@NewsSingleFragment))

            errorLayout.errorView.setOnClickListener(RetryClickListener(this@NewsSingleFragment))
        }
    }

    /**
     * Uses an empty id when the arguments or the key are missing, and newsItem then stays null.
     * loadNews runs right away and touches binding, so binding must already exist here.
     */
    override fun readArguments() {
        newsId = arguments?.getString(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 202),
            "",
        ).orEmpty()
        newsItem = arguments?.getParcelable(
            oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 204)
        )
        loadNews()
    }

    fun getAdapter(): MultiTypeAdapter = viewModelLazy.value

    override fun createViewModel(): FeedViewModel =
        ViewModelProvider(this, NewsSingleViewModelFactory())[FeedViewModel::class.java]

    /**
     * Dismisses any ad controller for the current id and clears the error view. It sets the
     * refresh indicator only when it is not already spinning, so a pull-to-refresh keeps its
     * running indicator.
     */
    fun loadNews() {
        (viewModel as FeedViewModel).getAdController(newsId)?.dismiss()

        (binding as FeedBinding).errorLayout.errorView.visibility = View.GONE

        // Показываем индикатор загрузки
        if (!(binding as FeedBinding).refreshLayout.isRefreshing) {
            (binding as FeedBinding).refreshLayout.isRefreshing = true
        }

        // Подгружаем контент
        val feedViewModel = viewModel as FeedViewModel
        feedViewModel.launch {
            LoadNewsContinuation(true, feedViewModel, newsItem).invokeSuspend()
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
     * rather than with the fragment.
     */
    override fun observeViewModel() {
        (viewModel as FeedViewModel).pageResult.observe(
            viewLifecycleOwner,
            PageResultObserver(this),
        )

        (viewModel as FeedViewModel).loadState.observe(
            viewLifecycleOwner,
            LoadStateObserver(this),
        )
    }

    companion object {
        fun newInstance(
            newsId: String,
            newsItem: StringPair?,
        ): NewsSingleFragment {
            val args = Bundle().apply {
                putString(
                    oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 56),
                    newsId,
                )
                // Skipped when newsItem is null, so readArguments reads null for it.
                newsItem?.let {
                    putParcelable(
                        O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 237),
                        it,
                    )
                }
            }
            return NewsSingleFragment().apply { arguments = args }
        }
    }
}
