package app.core.base.common.ui.route.context

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** Opens routes from the context it wraps. */
class Navigator(context: Context) : ContextWrapper(context) {
    val router: ARouter = ARouter.getInstance()
}
