/*
 * Search screen opened through its ARouter path, hosted in PageContainerActivity's container. It
 * paints a white window background and adds the inherited fragment, unless that fragment is null
 * or already shown, in which case the activity finishes.
 */
package app.search.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.page.PageContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/quavilor/page/searching")
class SearchingActivity : PageContainerActivity() {
    override fun initWindow(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.initWindow()
    }

    override fun showFragmentOrFinish() {
        val fragmentManager = supportFragmentManager
        val fragment = fragment
        // The check against the fragment already in containerId avoids adding the same instance
        // twice, which FragmentManager rejects.
        if (fragment != null && fragmentManager.findFragmentById(containerId) != fragment) {
            showFragment(fragment)
        } else {
            finish()
        }
    }

    fun showFragment(fragment: Fragment) {
        // The fragment is tagged with its class name, and commit() runs the transaction
        // asynchronously rather than immediately.
        supportFragmentManager.beginTransaction()
            .add(containerId, fragment, fragment.javaClass.name)
            .commit()
    }
}
