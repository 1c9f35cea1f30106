/*
 * Exposes the application, its context and its resources as read-only properties that are looked
 * up again from the base app component on every read, rather than held in a field.
 */
package app.base.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.base.core.common.di.holder.AppComponentHolder.baseAppComponent

object AppContext {
    /**
     * 获取 Application Context
     *
     * @return Application Context
     */
    val appContext: Context
        get() = application.applicationContext

    /**
     * 获取Application 实例
     */
    val application: Application
        get() = baseAppComponent.application

    /**
     * 获取Resources
     */
    val resources: Resources
        get() = application.resources
}
