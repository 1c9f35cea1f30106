package app.core.feature.main.news.ads

import app.core.base.service.ads.AdManager
import app.store3.StoreLabel

/** Events of the news page's banner: each goes to the log. */
class LoadListener : AdManager.AdEventListener {
    override fun onAdShow(placement: String) = StoreLabel.info("onAdShow", placement)

    override fun onAdClick(placement: String) = StoreLabel.info("onAdClick", placement)

    override fun onAdClose(placement: String) = StoreLabel.info("onAdClose", placement)
}
