package app.core.feature.main.news.web

import androidx.lifecycle.Observer
import app.news.web.NewsWebActivity

/** The web page's own title, shown in the bar while the bar has no title of its own. */
class TitleObserver(private val activity: NewsWebActivity) : Observer<String> {
    override fun onChanged(value: String) {
        if (activity.binding.title.text.isNullOrEmpty()) {
            activity.binding.title.text = value
        }
    }
}
