package news.app.feature.hot.state

import app.ads.model.ResourceItem

/** State of the hot-news widget: its hot list, the list's load status (1 loading, 2 failed, 3 loaded), the label and the first hot word. */
class BannerPresenter {
    var label: String = ""
    var items: List<ResourceItem>? = null
    var status: Int = 0
    var cursor: String = ""

    /** The label as the widget's views show it. */
    val title: String
        get() = label
}
