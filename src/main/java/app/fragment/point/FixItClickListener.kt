/*
 * Handles clicks on a scene list row, reacting only to its fixit button, and branches on the row's
 * type by comparing it with decoded constant strings. One branch calls IntentLauncher.start with
 * the fragment's context. Another requests runtime permissions through RxPermissions on the host
 * activity and passes the results to RefreshHandler. The remaining three branches do nothing.
 */
package app.fragment.point

import android.view.View
import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import app.ui.dialog2.ItemClickAdapter.OnItemClickListener
import app.binding2.SceneModel
import com.app.module.cleanup.R
import app.sdk.IntentLauncher
import com.secure.strings.util.text.StringDecoder
import oO0O0Oo.oOOoOoo0.oOOOoOo0.oOOO0oo as RxPermissions
import io.reactivex.rxjava3.kotlin.subscribeBy

class FixItClickListener(private val fragment: PointFragment) : OnItemClickListener<SceneModel.TypeHolder> {
    override fun onItemClick(view: View, position: Int, item: SceneModel.TypeHolder) {
        val typeHolder = item
        // Clicks on any other view in the row are ignored.
        if (view.id != R.id.fixit_btn) return

        val host = fragment
        when (typeHolder.type) {
            oOOOoOo0.o0OoOOoO(byteArrayOf(), 245) -> {
            }

            StringDecoder.decode(byteArrayOf(), 64) -> {
                val context = host.requireContext()
                IntentLauncher.start(context)
            }

            StringDecoder.decode(byteArrayOf(), 142) -> {
            }

            StringDecoder.decode(byteArrayOf(), 66) -> {
                val permissions: Array<String> = arrayOf()
                val activity = host.activity
                // The permission request is skipped when the fragment has no activity, since
                // activity is null then.
                activity?.also {
                    RxPermissions(it).request(*permissions).subscribeBy(
                        onError = ::ExceptionLogger,
                        onNext = RefreshHandler(host, permissions),
                    )
                }
            }

            oOOOoOo0.o0OoOOoO(byteArrayOf(), 253) -> {
            }
        }
    }
}
