package app.core.main.route

import com.alibaba.android.arouter.core.LogisticsCenter

/**
 * Registers the route table classes (com.alibaba.android.arouter.routes.*) by name, the way the
 * arouter-auto-register plugin does inside LogisticsCenter.loadRouterMap(), for hosts that have no dex for
 * ARouter.init to scan. Call before ARouter.init so that ARouter's own services (interceptors) are found.
 */
object RouteRegister {
    private const val PACKAGE = "com.alibaba.android.arouter.routes.ARouter$$"
    private val TABLES = listOf("Root$\$app", "Providers$\$app", "Interceptors$\$app", "Root$\$arouterapi", "Providers$\$arouterapi")

    @JvmStatic
    fun registerAll() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        TABLES.map { PACKAGE + it }
            .filter { runCatching { Class.forName(it) }.isSuccess }
            .forEach { register.invoke(null, it) }
    }
}
