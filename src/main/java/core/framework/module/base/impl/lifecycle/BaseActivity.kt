package core.framework.module.base.impl.lifecycle

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the routed container screens: sets the screen up, then its views, then shows the routed content. */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setup(savedInstanceState)
        initView(savedInstanceState)
        // a restored screen gets its fragments back from the FragmentManager
        if (savedInstanceState == null) {
            showRoutedFragment()
        }
    }

    open fun setup(savedInstanceState: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun showRoutedFragment() {}
}
