/*
 * Function object that returns a new BannerPresenter instance on every call.
 */
package app.cleaner.dialog

import kotlin.jvm.internal.Lambda

object MapProviderFactory : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = BannerPresenter()
}
