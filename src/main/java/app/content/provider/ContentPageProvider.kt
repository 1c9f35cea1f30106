/*
 * An ARouter provider that turns a ContentPageInfo into a PageSupplier.
 */
package app.content.provider

import android.content.Context
import app.content.ContentPageInfo
import com.alibaba.android.arouter.facade.template.IProvider

interface ContentPageProvider : IProvider {
    fun getContentPage(context: Context, pageInfo: ContentPageInfo): PageSupplier
}
