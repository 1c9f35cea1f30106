package app.core.feature.main.news.web

import android.view.View
import app.news.web.NewsWebActivity

/** The news page's back button: back in the page's history, or closes the page. */
class AudioFragment(private val activity: NewsWebActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.goBackOrFinish()
    }
}
