/*
 * Stores route data in the shared RouteRegistry and then resolves an ARouter route: navigate opens
 * a destination, and getProvider returns it as a Lifecycle. Both methods create the registry when
 * none exists and put the params before routing, so the destination can read them when it is
 * built. RouteParams carries the route fields, with equality and hashing based on all five values.
 */
package app.download.bridge

import android.content.Context
import app.core.base.common.ui.registry.RouteRegistry
import app.core.base.common.ui.route.Lifecycle
import app.core.base.common.ui.route.context.Navigator
import com.alibaba.android.arouter.launcher.ARouter
import app.security.builder.codec.impl.BuilderDecoder
import app.security.strings.codec.impl.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import guard.text.codec.impl.TextDecoder

/**
 * Router.
 */
object Router {
    /**
     * Runs once, on the first access to the Router object, before any method body executes.
     */
    init {
        // The results are unused.
        TextDecoder.decode(byteArrayOf(), 94)
        TextDecoder.decode(byteArrayOf(), 21)
    }

    /**
     * Navigate with a [Postcard].
     *
     * @param context context to navigate from, or null to navigate through [ARouter]
     * @param params route data stored in the [RouteRegistry]
     */
    @JvmStatic
    fun navigate(context: Context?, params: RouteParams) {
        // Inject params into container
        if (RouteRegistry.instance == null) {
            // A new registry is made only when no shared instance exists, so an existing registry
            // and its entries are kept.
            RouteRegistry.instance = RouteRegistry(null)
        }
        val registry = RouteRegistry.instance!!
        // Stored before routing so that the destination can find the params when navigation builds
        // it.
        registry.put(StringDecoder.decode(byteArrayOf(), 103), params)

        // Do navigation
        if (context != null) {
            // With a context, the postcard navigates from the Navigator's base context; without
            // one, ARouter navigates with no context argument.
            val navigator = Navigator(context)
            val path = TextDecoder.decode(byteArrayOf(), 109)
            val postcard: Postcard = navigator.router.build(path)
            postcard.navigation(navigator.baseContext)
        } else {
            val router: ARouter = ARouter.getInstance()
            router.build(StringDecoder.decode(byteArrayOf(), 185)).navigation()
        }
    }

    /**
     * Stores [params] in the [RouteRegistry] and returns the routed provider.
     *
     * @param params route data stored in the [RouteRegistry]
     */
    @JvmStatic
    fun getProvider(params: RouteParams): Lifecycle {
        if (RouteRegistry.instance == null) {
            RouteRegistry.instance = RouteRegistry(null)
        }
        val registry = RouteRegistry.instance!!
        registry.put(StringDecoder.decode(byteArrayOf(), 167), params)

        val router: ARouter = ARouter.getInstance()
        // A null navigation result throws NullPointerException, and a non-null object that is not
        // a Lifecycle fails the cast with ClassCastException.
        return (router.build(StringDecoder.decode(byteArrayOf(), 5))
            .navigation() ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 186))) as Lifecycle
    }

    /**
     * Route data container.
     */
    data class RouteParams(
        var path: String,
        var group: String = "",
        var name: String = "",
        var tag: String = "",
        var enabled: Boolean = false
    ) {
        /**
         * Checks all five properties in declaration order, so two params differing only in enabled
         * are unequal.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is RouteParams -> false
                path != other.path -> false
                group != other.group -> false
                name != other.name -> false
                tag != other.tag -> false
                enabled != other.enabled -> false
                else -> true
            }
        }

        /**
         * Combines the same five fields as equals with a multiplier of 31, so equal params always
         * hash alike; enabled adds 1 when true and 0 when false.
         */
        override fun hashCode(): Int {
            var result = path.hashCode()
            result = 31 * result + group.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + tag.hashCode()
            result = 31 * result + if (enabled) 1 else 0
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 231)).append(path)
                .append(TextDecoder.decode(byteArrayOf(), 70)).append(group)
                .append(StringDecoder.decode(byteArrayOf(), 209)).append(name)
                .append(TextDecoder.decode(byteArrayOf(), 44)).append(tag)
                .append(StringDecoder.decode(byteArrayOf(), 139))
                .append(enabled)
            // The returned text comes from BuilderDecoder applied to the filled builder rather
            // than from the builder's own toString.
            return BuilderDecoder.decodeAndBuild(byteArrayOf(-58), 239, builder)
        }
    }
}
