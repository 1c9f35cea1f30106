package app.feed.ui.fragment.callback

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** Pull to refresh on a channel's list: loads it again from the top. */
class RefreshListener(private val fragment: NewsSingleFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadNews()
    }
}
