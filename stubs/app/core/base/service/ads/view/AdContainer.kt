// Stand-in for the ad SDK's banner container wrapper (the SDK is not rebuilt): the view group a banner is shown in.
package app.core.base.service.ads.view

import android.view.ViewGroup

class AdContainer private constructor(val group: ViewGroup) {
    companion object {
        @JvmStatic
        fun wrap(group: ViewGroup): AdContainer = AdContainer(group)
    }
}
