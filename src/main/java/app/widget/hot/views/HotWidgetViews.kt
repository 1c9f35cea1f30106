/*
 * Builds the RemoteViews for the hot-search widget. update() writes the current date, weekday and
 * time, shows the item held in WidgetProvider.hotItem, wires three tap targets and attaches a
 * remotely filled list with a click template. Each PendingIntent gets its own request code, from 0
 * to 3, and uses FLAG_UPDATE_CURRENT so a rebuilt widget refreshes the extras.
 * HotWidgetManager.update creates one instance per widget id and calls update() before passing it
 * to AppWidgetManager.
 */
package app.widget.hot.views

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.hotsearch.HotSearchWidgetService
import app.host.FragmentHostActivity
import app.news.click.ActivityClickListener
import app.news.databinding.ChildHostFragment
import app.news.databinding.ResourceIds
import app.news.web.NewsWebActivity
import app.search.HotSearchActivity
import app.storage5.AppHolder
import app.widget5.WidgetProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0 as StringCipher
import oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0 as StringDecoder

/**
 * 定义 HotWidget 的 RemoteViews，
 * 响应用户操作。启动 [HotSearchActivity] 和服务[HotSearchWidgetService]
 */
class HotWidgetViews : RemoteViews(AppHolder.context.packageName, ChildHostFragment.news_layout_hot_appwidget) {

    companion object {
        @JvmField
        val WEEK_NAMES = listOf<String>()

        init {
            StringCipher.o0OoOOoO(byteArrayOf(), 216)
        }
    }

    /**
     * 更新
     */
    fun update() {
        val instance = Calendar.getInstance()
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so week - 1 indexes WEEK_NAMES from 0;
        // on a Monday week is 2, which reads index 1.
        val week = instance[Calendar.DAY_OF_WEEK]

        // Both formatters use Locale.getDefault(), so the date and time text follows the device
        // locale at the moment update() runs.
        val dateFormat = SimpleDateFormat(StringCipher.o0OoOOoO(byteArrayOf(), 190), Locale.getDefault())
        val timeFormat = SimpleDateFormat(StringDecoder.oOOOoOo0(byteArrayOf(), 229), Locale.getDefault())

        // 设置 UI 信息
        setTextViewText(ResourceIds.hot_date_tv, dateFormat.format(instance.time))
        setTextViewText(ResourceIds.hot_week_tv, WEEK_NAMES[week - 1])
        setTextViewText(ResourceIds.hot_time_tv, timeFormat.format(instance.time))

        val hotItem = WidgetProvider.hotItem
        // If the item has a non-empty title, that title is shown. Otherwise a fixed prefix
        // followed by the cursor value is shown; for example, a cursor of 3 appends "3".
        val title = if (hotItem.title.isNotEmpty()) hotItem.title else StringDecoder.oOOOoOo0(byteArrayOf(), 15) + hotItem.cursor
        val searchTv = ResourceIds.hot_search_tv
        setTextViewText(searchTv, title)

        val context = AppHolder.context
        // 点击搜索框跳转到 search 搜索框
        val searchIntent = Intent(context, HotSearchActivity::class.java)
        // The search page always receives the current title as an extra, even when it is empty.
        searchIntent.putExtra(StringCipher.o0OoOOoO(byteArrayOf(), 147), hotItem.title)
        setOnClickPendingIntent(searchTv,
            PendingIntent.getActivity(context, 0, searchIntent, PendingIntent.FLAG_UPDATE_CURRENT))

        // 进入首页或者新闻详情页
        val contentIntent: Intent
        // This repeats the title test from above to pick the target. A titled item opens
        // NewsWebActivity with the title, a click extra built from it and the number 2. An
        // untitled item opens FragmentHostActivity with the cursor.
        if (hotItem.title.isNotEmpty()) {
            contentIntent = Intent(context, NewsWebActivity::class.java)
            contentIntent.putExtra(StringDecoder.oOOOoOo0(byteArrayOf(), 10), hotItem.title)
            contentIntent.putExtra(StringDecoder.oOOOoOo0(byteArrayOf(), 199),
                ActivityClickListener.buildClickExtra(hotItem.title))
            contentIntent.putExtra(StringDecoder.oOOOoOo0(byteArrayOf(), 159), 2)
        } else {
            contentIntent = Intent(context, FragmentHostActivity::class.java)
            contentIntent.putExtra(StringCipher.o0OoOOoO(byteArrayOf(), 33), hotItem.cursor)
        }
        setOnClickPendingIntent(ResourceIds.hot_search_btn,
            PendingIntent.getActivity(context, 1, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT))

        // 点击刷新热搜
        val refreshTv = ResourceIds.hot_refresh_tv
        val refreshIntent = Intent(context, WidgetProvider::class.java)
        // The refresh tap is sent as a broadcast with a custom action straight to WidgetProvider,
        // so the provider decides what a refresh does.
        refreshIntent.action = StringCipher.o0OoOOoO(byteArrayOf(), 66)
        setOnClickPendingIntent(refreshTv,
            PendingIntent.getBroadcast(context, 2, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT))

        // 列表数据来自远程服务
        val serviceIntent = Intent(context, HotSearchWidgetService::class.java)
        // Setting the data to the intent's own intent: URI makes its extras part of
        // Intent.filterEquals comparisons, so the host can tell differently configured service
        // intents apart.
        serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))

        // 定义 spinner 加载的列表和元素的点击事件
        val spinner = ResourceIds.hot_list

        setRemoteAdapter(spinner, serviceIntent)

        // Set up the collection
        val toastIntent = Intent(context, FragmentHostActivity::class.java)
        // The template carries the list's view id. When a list item is tapped, any fill-in intent
        // set for that item is merged onto this template.
        toastIntent.putExtra(StringDecoder.oOOOoOo0(byteArrayOf(), 26), spinner)

        setPendingIntentTemplate(spinner,
            PendingIntent.getActivity(context, 3, toastIntent, PendingIntent.FLAG_UPDATE_CURRENT))
    }
}
