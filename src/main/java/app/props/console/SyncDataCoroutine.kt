/*
 * Posts the current debug-mode flag into the view model's enabled LiveData.
 */
package app.props.console

import app.cache.storage.CacheCleaner

class SyncDataCoroutine(val viewModel: ConsoleStateViewModel) {
    fun syncData() = viewModel.enabledLiveData.postValue(CacheCleaner.isDebugMode())
}
