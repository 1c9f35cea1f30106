/*
 * Handles a result for VideoFragment and updates its scale layout. When the result carries a
 * Fragment, that fragment goes into the fragment container through the child fragment manager.
 * Otherwise the container is reset, the loading view is hidden and the result's message is shown.
 */
package app.quavilor.fragment.video

import android.view.View
import androidx.fragment.app.Fragment
import app.crash.LogHelper
import app.crash.Notifier
import app.quavilor.databinding.QuavilorFragmentVideoScaleBinding
import app.media.model.ApiResult
import app.media.model.Callback2
import strguard.reflect.core.MethodInvoker
import strguard.text.codec.core.StringCodec

class BannerPresenter<T>(val fragment: VideoFragment) : Callback2<Any?> {
    // Shows the loaded fragment in the container, or the result's message when there is none
    override fun accept(o: Any?) {
        // Anything other than an ApiResult makes this cast throw ClassCastException, so callers
        // must pass one.
        val result = o as ApiResult<*>
        LogHelper.logError(
            O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 252),
            StringCodec.decode(byteArrayOf(), 197) + result
        )
        // Non-null data that is not a Fragment also makes this cast throw.
        val data = result.data as Fragment?
        if (data != null) {
            val placeholderLayout = (fragment.binding as QuavilorFragmentVideoScaleBinding).placeholderLayout
            MethodInvoker.call(byteArrayOf(), 148, placeholderLayout, 8)
            Notifier.handleNotification(
                fragment.childFragmentManager,
                data,
                (fragment.binding as QuavilorFragmentVideoScaleBinding).fragmentContainer.id,
                ""
            )
        } else {
            fragment.resetContainer()
            (fragment.binding as QuavilorFragmentVideoScaleBinding).loadingView.visibility = View.GONE
            (fragment.binding as QuavilorFragmentVideoScaleBinding).messageText.text = result.message ?: ""
        }
    }
}
