/*
 * Runs one wallpaper feed load as the coroutine body that ActivityViewModel launches on its task
 * dispatcher. It first marks the page as loading, then fetches the signed wall list through a
 * Retrofit service. It then publishes the feed and its category types and ends with either a
 * hide-loading event or an error event. Every update goes through LiveData.postValue, which may be
 * called from any thread. Posts made before the main thread runs are delivered as the last value
 * only.
 */
package app.feature.ui.wallpaper.viewmodel

import app.feature.ui.common.base.ErrorEvent
import app.feature.ui.common.base.HideLoadingEvent
import app.feature.ui.common.base.ShowLoadingEvent
import app.net.model.NetworkModule
import app.request.signing.buildBaseParams
import app.request.signing.sign
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads the wallpaper feed for the home: posts loading, then the feed and its category tabs (each type once, in
 * feed order), or the failure's message. */
class TabsLoader(private val viewModel: ActivityViewModel, private val completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {

    /**
     * The order is fixed: loading is shown first, then the data, then the outcome. loadState
     * returns to false in every case.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.postValue(ShowLoadingEvent())
        viewModel.loadState.postValue(true)
        try {
            // The service is created again on every load from the shared lazily built network
            // module.
            val service = NetworkModule.apiLazy.value.service.create(WallpaperFeedService::class.java)
            // The base parameters are signed and sent as the value query. Only the response's data
            // part is used.
            val feed = service.getWallList(sign(buildBaseParams().toMutableList())).data
            // When data is null, neither tabData nor tabs changes, yet HideLoadingEvent still
            // follows. The page then leaves loading with its previous lists.
            if (feed != null) {
                viewModel.tabData.postValue(feed)
                // distinct keeps the first occurrence of each type in feed order. For example,
                // types city, sea, city give the tabs city and sea.
                viewModel.tabs.postValue(feed.images.map { it.type }.distinct())
            }
            viewModel.uiState.postValue(HideLoadingEvent())
        } catch (e: Exception) {
            // Any exception, including one from the request or the signing, becomes an ErrorEvent.
            // A null message becomes an empty string.
            viewModel.uiState.postValue(ErrorEvent(e.message ?: ""))
        } finally {
            // Runs after both success and failure, so loadState never stays true after a load
            // ends.
            viewModel.loadState.postValue(false)
        }
    }
}
