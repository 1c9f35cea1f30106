package app.feed.ui.fragment.callback

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout

/** The channel's list scrolled to its end: the next page is loaded. */
class LoadMoreListener(private val fragment: NewsSingleFragment) : XSwipeRefreshLayout.OnLoadListener {
    override fun onLoad() {
        val viewModel = fragment.viewModel as FeedViewModel
        viewModel.launch {
            LoadNewsContinuation(false, viewModel, fragment.newsItem).invokeSuspend()
        }
    }
}
