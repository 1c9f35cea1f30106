package com.base.lib.core.common.mvvm.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.base.lib.core.common.ui.AppComponentHolder

/** Base of the photo pages' view models: they reach resources through the application's context. */
open class BaseViewModel : ViewModel() {
    val context: Context
        get() = AppComponentHolder.baseAppComponent.getContext()
}
