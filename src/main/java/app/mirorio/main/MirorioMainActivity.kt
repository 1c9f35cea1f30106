/*
 * Shows one fragment supplied by the router. onCreate colors the status bar, gets the fragment
 * from ARouter at a path returned by a helper call, and adds it over the window content.
 */
package app.mirorio.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.remote.config.BaseActivity
import core.scratch.res.R

@Route(path = "/mirorio/pages/main")
class MirorioMainActivity : BaseActivity() {
    override fun onCreate() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorStatusBar)
        // The cast throws if navigation returns null or an object that is not a Fragment.
        val fragment = ARouter.getInstance()
                .build(oO0O0Oo.o0oo0OO0.oO0oOo0O.oOOOoOo0.oOOOoOo0.oOOOoOo0.oOOOoOo0(byteArrayOf(), 202))
                .navigation() as Fragment
        supportFragmentManager.beginTransaction().apply {
            // Passing a null tag means this fragment cannot later be found by tag.
            add(android.R.id.content, fragment, null)
            commit()
        }
    }
}
