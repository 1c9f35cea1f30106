package app.core.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/** Starts app-wide work on the main thread, outliving any one screen. */
fun launchOnMain(block: suspend CoroutineScope.() -> Unit): Job = mainScope.launch(block = block)
