package app.common.di

import app.base.core.common.di.holder.AppComponentHolder

/** The app component, which gives the running application's context. */
val baseAppComponent: AppComponentHolder.BaseAppComponent
    get() = AppComponentHolder.baseAppComponent
