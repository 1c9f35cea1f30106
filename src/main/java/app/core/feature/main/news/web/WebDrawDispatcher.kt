package app.core.feature.main.news.web

import android.view.View
import app.news.web.NewsWebActivity

/** The toolbar's back arrow on the news page: back in the page's history, or closes the page. */
class WebDrawDispatcher(private val activity: NewsWebActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.goBackOrFinish()
    }
}
