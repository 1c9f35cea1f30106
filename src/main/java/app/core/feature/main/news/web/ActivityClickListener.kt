package app.core.feature.main.news.web

import android.view.View
import androidx.lifecycle.Observer
import app.news.web.NewsWebActivity

/** The page's loading state: the progress bar shows while the page loads. */
class ActivityClickListener(private val activity: NewsWebActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.binding.progressBar.visibility = if (value) View.VISIBLE else View.GONE
    }
}
