/*
 * A single Boolean callback: on success it opens an ARouter route, and on failure it shows a short
 * toast built with the context from AppComponentHolder.
 */
package app.camera.preview

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.base.lib.core.common.ui.AppComponentHolder

object ActionCallback : Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success) {
            ARouter.getInstance().build(oOOOoOo0.o0OoOOoO(byteArrayOf(), 189)).navigation()
        } else {
            Toast.makeText(AppComponentHolder.baseAppComponent.getContext(), oOOOoOo0.o0OoOOoO(byteArrayOf(), 175), Toast.LENGTH_SHORT).show()
        }
    }
}
