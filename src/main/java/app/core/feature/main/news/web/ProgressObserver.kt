package app.core.feature.main.news.web

import androidx.lifecycle.Observer
import app.news.web.NewsWebActivity

/** The page's load progress, on the progress bar. */
class ProgressObserver(private val activity: NewsWebActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.binding.progressBar.progress = value
    }
}
