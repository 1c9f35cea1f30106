package com.feature.app.banner.presenter

import android.content.Context
import app.cleaner.dialog.BaseScanGuide
import app.cleaner.dialog.FeatureFlags

/** Opens a scene by its id: through the scene guide it was given when that guide is the scene's, else the scene registered under the id. */
class BannerPresenter private constructor() {

    private var config: BaseScanGuide? = null

    fun setConfig(guide: BaseScanGuide) {
        config = guide
    }

    /** Opens scene [id]; false when no scene is registered under it. */
    fun show(context: Context, id: Int): Boolean {
        val guide = config
        return if (guide != null && guide.getRecord().id == id) guide.checkAndOpen(context)
        else FeatureFlags.getInstance().show(context, id)
    }

    companion object {
        private val shared by lazy { BannerPresenter() }

        @JvmStatic
        fun getInstance(): BannerPresenter = shared
    }
}
