// Stand-in for the GDT ad/analytics SDK's initializer (not to be had): it starts at once and tells the state listener that its init succeeded and that its login, which needs its server, failed.
package app.sdk.core

import android.app.Application
import app.sdk.core.listener.ActionCallback

object GdtSdkInitializer {
    fun initialize(application: Application, listener: ActionCallback) {
        listener.onStateChanged(BannerPresenter.INIT, AudioFragment.SUCCESS)
        listener.onStateChanged(BannerPresenter.LOGIN, AudioFragment.FAILURE)
    }
}
