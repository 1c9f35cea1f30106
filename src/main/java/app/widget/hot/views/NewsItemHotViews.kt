package app.widget.hot.views

import android.widget.RemoteViews
import app.news.databinding.ChildHostFragment
import app.storage5.AppHolder

/**
 * 热搜列表项的 RemoteViews
 */
class NewsItemHotViews : RemoteViews(AppHolder.context.packageName, ChildHostFragment.news_item_hot) {
}
