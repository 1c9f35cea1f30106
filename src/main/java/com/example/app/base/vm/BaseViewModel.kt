package com.example.app.base.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Base of the camera view models: runs their work in the view model's scope. */
abstract class BaseViewModel : ViewModel() {

    fun launch(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(context, block = block)
}
