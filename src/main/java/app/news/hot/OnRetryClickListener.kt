package app.news.hot

import android.view.View

/** The hot-news list's retry button: loads the list again from the top. */
class OnRetryClickListener(private val fragment: HotNewsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.refreshData()
    }
}
