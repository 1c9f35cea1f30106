/*
 * Supplies the news list fragment and handles pinning the home-screen widget. createFragment
 * stores the type id and title in the fragment's argument bundle under decoded keys.
 * isPinSupported and requestPinWidget apply the same check, API 26 or later plus launcher support
 * from the AppWidgetManager; requestPinWidget then asks to pin WidgetProvider and logs the result,
 * while observePinResult hands its callback to the ArticleCache singleton.
 */
package app.news.databinding

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.core.strings.codec.impl.StringDecoder
import app.core.common.data.log.Logger
import app.media.model.Callback2
import app.news.cache.ArticleCache
import app.news.fragment.NewsFragment
import app.storage5.AppHolder
import app.store3.Presenter
import app.store3.StoreLabel
import app.widget.hot.HotWidgetManager
import app.widget5.WidgetProvider
import androidx.fragment.app.Fragment
import base.util.text.codec.StringCipher

class BannerPresenter : Presenter {
    override fun createFragment(typeId: Int, title: String): Fragment {
        val bundle = Bundle()
        bundle.putInt(StringDecoder.decode(byteArrayOf(), 69), typeId)
        bundle.putString(StringCipher.decode(byteArrayOf(), 64), title)
        val fragment: Fragment = NewsFragment()
        fragment.setArguments(bundle)
        return fragment
    }

    /**
     * 监听小组件添加结果
     */
    override fun observePinResult(callback: Callback2<Boolean>) {
        // Registration of the callback is left to the ArticleCache singleton's load; nothing here
        // reports the pin outcome itself.
        ArticleCache.getInstance().load(callback)
    }

    override fun isPinSupported(): Boolean {
        // Short-circuits on older releases, since isRequestPinAppWidgetSupported exists only from
        // API 26.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            HotWidgetManager.getAppWidgetManager(AppHolder.context).isRequestPinAppWidgetSupported
    }

    /**
     * 根据当前设备能力，申请将小组件添加到桌面
     * @return true 为申请成功，不代表添加一定成功
     */
    override fun requestPinWidget(): Boolean {
        val context = AppHolder.context
        // 检查 Android 版本是否支持请求固定小组件（8.0 及以上）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager = HotWidgetManager.getAppWidgetManager(context)
            val componentName = ComponentName(context, WidgetProvider::class.java)
            // 创建一个 PendingIntent，用于当用户授权后触发的回调
            val successCallback: PendingIntent? =
                if (appWidgetManager.isRequestPinAppWidgetSupported) {
                    // Android 12 and later require an explicit mutability flag;
                    // FLAG_CANCEL_CURRENT drops any earlier intent with request code 0 so each
                    // request gets a fresh one.
                    val flags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    // 使用一个空的 Intent 作为占位
                    PendingIntent.getBroadcast(context, 0, Intent(), flags)
                } else null
            // 如果系统不支持请求 pin，返回 false
            if (successCallback == null) {
                Logger.info(
                    StoreLabel.PIN_WIDGET,
                    StringDecoder.decode(byteArrayOf(), 237),
                    StringDecoder.decode(byteArrayOf(), 223)
                )
                return false
            }
            // 发起请求
            val result = appWidgetManager.requestPinAppWidget(componentName, null, successCallback)
            Logger.info(
                StoreLabel.PIN_WIDGET,
                StringDecoder.decode(byteArrayOf(), 1),
                StringCipher.decode(byteArrayOf(), 194) + result
            )
            return result
        } else {
            // Android 8.0 以下不支持请求 pin
            return false
        }
    }
}
