package com.app.feature.base.mvvm

/** Where a page's load stands: first load running, done, or a reload running. */
sealed class LoadState

object LoadingState : LoadState()

object LoadedState : LoadState()

object ReloadingState : LoadState()
