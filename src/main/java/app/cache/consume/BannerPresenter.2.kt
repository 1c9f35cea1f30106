/*
 * Acts as a Router that styles a dialog and builds an AudioFragment to fill it. handle centers the
 * dialog, uses the same Dimens margin on all four sides and makes it cancelable. resolve builds
 * the title and message from byte arrays and pairs a StatusDispatchConsumer, bound to the
 * dispatcher's routePath, with the shared StatusLogConsumer. It returns the fragment with an empty
 * argument Bundle.
 */
package app.cache.consume

import androidx.fragment.app.Fragment
import android.os.Bundle
import android.view.Gravity
import app.base.ui.Dimens
import app.dispatch.Router
import app.common.core.nav.NavContext
import ad.config.model.NameValue.FilterRule
import app.ui.dialog.DialogConfig

class BannerPresenter(val dispatcher: RouteMatch) : Router {

    private companion object {
        init {
            val bs = byteArrayOf()
            // The loop walks from the last index down to 1, so each byte is XORed with its
            // still-unchanged predecessor. Index 0 is then XORed with a fixed key.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (40 xor bs[0].toInt()).toByte()
            String(bs, Charsets.UTF_8)
        }
    }

    override fun handle(config: DialogConfig) {
        config.gravity = Gravity.CENTER
        config.setMargins(Dimens.margin(), Dimens.margin(), Dimens.margin(), Dimens.margin())
        config.cancelable = true
    }

    override fun resolve(params: FilterRule, context: NavContext): Fragment {
        val messageBytes = byteArrayOf()
        for (i in 9 downTo 1) {
            messageBytes[i] = (messageBytes[i].toInt() xor messageBytes[i - 1].toInt()).toByte()
        }
        messageBytes[0] = (messageBytes[0].toInt() xor 133).toByte()
        val message = String(messageBytes, Charsets.UTF_8)
        val pageInfo = dispatcher.routePath
        val titleBytes = byteArrayOf()
        for (i in 8 downTo 1) {
            titleBytes[i] = (titleBytes[i].toInt() xor titleBytes[i - 1].toInt()).toByte()
        }
        titleBytes[0] = (titleBytes[0].toInt() xor 134).toByte()
        val title = String(titleBytes, Charsets.UTF_8)
        // Each resolved fragment gets its own listener bound to this route's path, while the
        // reporter is one shared object.
        val stateListener = StatusDispatchConsumer(pageInfo)
        val stateReporter = StatusLogConsumer
        val bundle = Bundle()
        val fragment = AudioFragment()
        fragment.arguments = bundle
        fragment.title = title
        fragment.message = message
        fragment.stateListener = stateListener
        fragment.stateReporter = stateReporter
        return fragment
    }
}
