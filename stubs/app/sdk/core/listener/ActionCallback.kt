// Stand-in for the GDT SDK's state listener interface.
package app.sdk.core.listener

import app.sdk.core.AudioFragment
import app.sdk.core.BannerPresenter

interface ActionCallback {
    fun onStateChanged(actionName: BannerPresenter?, actionState: AudioFragment)
}
