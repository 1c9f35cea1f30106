package app.core.feature.main.news.web

import android.view.View
import androidx.lifecycle.Observer
import app.news.web.NewsWebActivity

/** Whether the page's main frame loaded: the error layout shows when it failed. */
class PageOkObserver(private val activity: NewsWebActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.binding.errorView.visibility = if (value) View.GONE else View.VISIBLE
    }
}
