package app.props.console

import app.cache.storage.CacheCleaner

class SyncDataCoroutine(val viewModel: ConsoleStateViewModel) {
    fun syncData() = viewModel.enabledLiveData.oOO0Oo0o(CacheCleaner.isCacheCleared())
}
