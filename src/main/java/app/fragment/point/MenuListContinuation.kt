/*
 * Fetches requirements through the view model's download service and posts the result to
 * pointsData.
 */
package app.fragment.point

import app.net.ServiceHolder
import app.net.source.Tool as RemoteListSource

internal suspend fun menuListContinuation(viewModel: PointViewModel) {
        viewModel.pointsData.postValue(((viewModel.modelLazy.value as ServiceHolder).downloadService.value as RemoteListSource).getRequirements())
    }
