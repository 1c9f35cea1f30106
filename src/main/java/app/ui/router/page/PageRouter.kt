package app.ui.router.page

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page routed at [path], giving it its [title]. */
fun openPage(context: Context, path: String, title: String) {
    ARouter.getInstance().build(path).withString("title", title).navigation(context)
}
