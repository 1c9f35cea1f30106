package app.platform.ad.loader.core.view

import android.view.ViewGroup

/** The view an ad is shown in. */
class AdContainer private constructor(val view: ViewGroup) {
    companion object {
        @JvmStatic
        fun of(view: ViewGroup): AdContainer = AdContainer(view)
    }
}
