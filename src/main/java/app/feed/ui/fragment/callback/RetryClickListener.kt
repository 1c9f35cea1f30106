package app.feed.ui.fragment.callback

import android.view.View

/** The channel list's error view: loads the list again from the top. */
class RetryClickListener(private val fragment: NewsSingleFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.loadNews()
    }
}
