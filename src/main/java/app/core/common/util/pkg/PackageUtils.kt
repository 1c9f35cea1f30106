package app.core.common.util.pkg

import app.base.context.AppContext

/** Package facts of the running app. */
object PackageUtils {
    @JvmStatic
    fun getSelfPackageName(): String = AppContext.appContext.packageName
}
