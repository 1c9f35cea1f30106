/*
 * Supplies the rows of a collection home screen widget from a snapshot of WidgetProvider state.
 * RemoteFactory copies status and items from WidgetProvider.getState() in onCreate and again on
 * each onDataSetChanged, and getViewAt builds every row from that copy. A row whose item has an
 * author shows a numbered entry and carries that author in its click fill-in intent, while any
 * other row shows a status message.
 */
package app.hotsearch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.widget5.WidgetProvider
import core.base.shared.common.log.debug
import core.base.shared.common.types.LogChannel
import app.ads.model.ResourceItem
import core.base.widget.hot.R
import app.widget.hot.views.NewsItemHotViews
import core.text.codec.secondary.impl.TextDecoder
import guard.strings.codec.primary.StringDecoder

class HotSearchWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return RemoteFactory(this)
    }

    class RemoteFactory(context: Context) : RemoteViewsFactory {
        @JvmField
        var items: List<ResourceItem>? = null
        @JvmField
        var status = 0

        override fun onCreate() {
            LogChannel.WIDGET.debug(TextDecoder.decode(byteArrayOf(), 111), TextDecoder.decode(byteArrayOf(), 8))
            val data = WidgetProvider.getState()
            status = data.status
            items = data.items
        }

        override fun onDataSetChanged() {
            LogChannel.WIDGET.debug(TextDecoder.decode(byteArrayOf(), 117), StringDecoder.decode(byteArrayOf(), 155))
            val data = WidgetProvider.getState()
            status = data.status
            items = data.items
        }

        override fun onDestroy() {
            LogChannel.WIDGET.debug(TextDecoder.decode(byteArrayOf(), 83), TextDecoder.decode(byteArrayOf(), 188))
        }

        /**
         * Reports eight rows whatever the size of items, so rows past the end of items, or every
         * row when items is null, take the empty branch in getViewAt.
         */
        override fun getCount(): Int {
            return 8
        }

        override fun getLoadingView(): RemoteViews? {
            return null
        }

        override fun getViewAt(position: Int): RemoteViews {
            val item = items?.getOrNull(position)
            LogChannel.WIDGET.debug(
                StringDecoder.decode(byteArrayOf(), 35),
                TextDecoder.decode(byteArrayOf(), 243) + item
            )

            return NewsItemHotViews().apply {
                // isNullOrEmpty is also true when item itself is null, so missing, out-of-range
                // and blank-author entries all show the message view.
                if (item?.author.isNullOrEmpty()) {
                    setViewVisibility(R.id.item_hot_layout, View.GONE)
                    setViewVisibility(R.id.item_empty_tv, View.VISIBLE)
                    // Status 1 and status 2 each choose their own message, and any other status
                    // leaves the empty text view blank.
                    val message = when (status) {
                        1 -> TextDecoder.decode(byteArrayOf(), 17)
                        2 -> StringDecoder.decode(byteArrayOf(), 170)
                        else -> ""
                    }
                    setTextViewText(R.id.item_empty_tv, message)
                } else {
                    setViewVisibility(R.id.item_hot_layout, View.VISIBLE)
                    setViewVisibility(R.id.item_empty_tv, View.GONE)

                    // Row numbering starts at 1, so position 0 shows the number 1 before the
                    // author.
                    setTextViewText(
                        R.id.item_hot_text_tv,
                        "${position + 1}${StringDecoder.decode(byteArrayOf(), 110)}${item?.author}"
                    )

                    if (position == 0) {
                        setViewVisibility(R.id.item_hot_keyword_tv, View.VISIBLE)
                    } else {
                        setViewVisibility(R.id.item_hot_keyword_tv, View.GONE)
                    }

                    // The platform merges this fill-in intent into the pending intent template set
                    // on the collection, so tapping the row delivers the author under the bundle
                    // key.
                    setOnClickFillInIntent(R.id.item_hot_layout, Intent().also {
                        it.putExtras(Bundle().also { bundle ->
                            bundle.putString(StringDecoder.decode(byteArrayOf(), 149), item?.author)
                        })
                    })
                }
            }
        }

        override fun getViewTypeCount(): Int {
            return 1
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Ids are row positions, and returning false tells the host not to rely on them across
         * data changes.
         */
        override fun hasStableIds(): Boolean {
            return false
        }

        companion object {
            init {
                // decoded once when the class is loaded
                TextDecoder.decode(byteArrayOf(), 95)
            }
        }
    }
}
