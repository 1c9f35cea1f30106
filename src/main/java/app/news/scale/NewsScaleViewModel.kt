/*
 * View model holding the currently shown guide popup, so each new popup can dismiss the previous
 * one and finishing closes it.
 */
package app.news.scale

import app.remote.config.ConfigRepository
import app.session2.SessionTracker
import app.ui.base.vm.EventViewModel
import common.support.runtime.text.StringDecoder
import ui.guide.ClickCallback

class NewsScaleViewModel : EventViewModel() {

    /**
     * Set by both guide actions after showing and read by dismissAfterDelay and onFinish.
     */
    @JvmField var dialog: ClickCallback? = null

    /**
     * Created on first access.
     */
    val tracker: SessionTracker by lazy { SessionTracker() }

    fun hasPendingAd(): Boolean {
        // True only when the remote config and its novel config exist and isSdkTypeSet returns
        // false; a missing config gives false.
        return ConfigRepository.getRemoteConfig()?.novelConfig?.isSdkTypeSet() == false
    }

    override fun onFinish() {
        dialog?.dismiss()
    }

    companion object {
        private val TAG: String? = StringDecoder.decode(byteArrayOf(), 243)
    }
}
