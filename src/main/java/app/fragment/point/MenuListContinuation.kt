package app.fragment.point

import app.net.ServiceHolder
import app.net.source.RemoteListSource

internal suspend fun menuListContinuation(viewModel: PointViewModel) {
        viewModel.pointsData.oOO0Oo0o(((viewModel.modelLazy.value as ServiceHolder).downloadService.value as RemoteListSource).loadMenuList())
    }
