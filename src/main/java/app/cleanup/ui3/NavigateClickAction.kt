/*
 * On a view click, logs an event through CacheHelper.EventTracker and then navigates with ARouter
 * to a route whose path is decoded at call time.
 */
package app.cleanup.ui3

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.view.View
import storage.CacheHelper
import app.strings.text.codec.basic.StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

object NavigateClickAction : Function1<View, Unit> {
    override fun invoke(p1: View) {
        val key = oOOOoOo0.o0OoOOoO(byteArrayOf(), 56)
        CacheHelper.EventTracker.track(key)
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 57)).navigation()
    }
}
