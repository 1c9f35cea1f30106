package app.core.feature.main.news.web

import android.view.View
import androidx.lifecycle.Observer
import app.ads.model.AppConfig
import app.media.model.ApiResult
import app.news.web.NewsWebActivity

/** The app config's result on the news page: the banner's place shows only while a config is there. */
class PendingObserver(private val activity: NewsWebActivity) : Observer<ApiResult<AppConfig>> {
    override fun onChanged(value: ApiResult<AppConfig>) {
        activity.binding.container.visibility = if (value.isSuccess && value.data != null) View.VISIBLE else View.GONE
    }
}
