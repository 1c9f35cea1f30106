package app.core.framework.arch.component.lifecycle.base

import android.content.Context
import androidx.lifecycle.ViewModel
import app.storage5.AppHolder

/** A view-model part that works on the app's context and lets go of what it registered when it is cleared. */
abstract class BaseComponent : ViewModel() {

    fun activityHolder(): Context = AppHolder.context

    open fun unregister() {}

    override fun onCleared() {
        unregister()
    }
}
