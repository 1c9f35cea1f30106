package app.core.feature.main.news.web

import app.core.base.service.ads.AdManager
import app.store3.StoreLabel

/** The end of the news page's banner load, logged with its result. */
object AdLoadCallback : AdManager.LoadCallback {
    override fun onResult(placement: String, success: Boolean) {
        StoreLabel.info("onResult", "$placement $success")
    }
}
