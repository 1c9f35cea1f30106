package app.core.feature.main.news.web

import android.view.View
import app.news.web.NewsWebActivity

/** The news page's close button: closes the page. */
class BannerPresenter(private val activity: NewsWebActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
