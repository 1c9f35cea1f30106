package app.phrase.feature.common.base

import app.phrase.feature.common.dialog.AwardMode

/** Hears the state of an answered round: the award, the tries left and the panel's mode. */
interface BannerPresenter {
    fun onStateChanged(id: Float, size: Int, playState: AwardMode)
}
