package core.common.base.lib.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Base of the page containers: on create it sets the window up, lets the page find its content (the fragment
 * it is to show), then its views; a page shown for the first time shows the fragment, or finishes without one.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** The fragment the page shows, found by [prepareContent]. */
    open var fragment: Fragment? = null

    /** The view the fragment goes into. */
    open var containerId: Int = android.R.id.content

    /** True when the page is re-created from saved state. */
    var restored = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restored = savedInstanceState != null
        initWindow()
        prepareContent()
        initViews()
    }

    open fun initWindow(): Boolean = true

    /** Finds the page's content; returns whether there is any. */
    abstract fun prepareContent(): Boolean

    abstract fun initViews()

    open fun initFragment() {
        showFragmentOrFinish()
    }

    open fun showFragmentOrFinish() {
        val fragment = fragment
        if (fragment != null && supportFragmentManager.findFragmentById(containerId) != fragment) {
            supportFragmentManager.beginTransaction()
                .add(containerId, fragment, fragment.javaClass.name)
                .commit()
        } else {
            finish()
        }
    }
}
