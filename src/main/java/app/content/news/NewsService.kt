/*
 * An ARouter provider that sets up a news SDK and returns a NewsLoader for the device and catalog
 * identifiers passed in. It can also wrap a fragment in a compatibility fragment that may be null.
 */
package app.content.news

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 新闻服务
 */
interface NewsService : IProvider {

    fun getNews(
        imei: String,
        name: String,
        catId: String,
        version: String,
        udid: String,
        extra: String?
    ): NewsLoader

    /**
     * Takes the application context, keys, a tag and a boolean retry flag.
     */
    fun initSdk(application: Context, appIn: String, key: String, tag: String, retryCount: Boolean)

    fun wrapInsetCompatFragment(fragment: Fragment): Fragment?
}
