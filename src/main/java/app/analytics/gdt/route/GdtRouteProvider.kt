package app.analytics.gdt.route

import android.content.Context
import app.analytics.gdt.GdtAnalytics
import app.core.common.service.ResultDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Registers a [GdtAnalytics] logger with [ResultDispatcher] when the router initialises this provider.
 */
@Route(path = "/platform/analysegdt/gdt")
class GdtRouteProvider : IProvider {
    override fun init(context: Context) {
        ResultDispatcher.addListener(GdtAnalytics())
    }
}
