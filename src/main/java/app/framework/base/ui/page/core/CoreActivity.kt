package app.framework.base.ui.page.core

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the app's activities: reads its state first, then builds its content. */
abstract class CoreActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initState(savedInstanceState)
        initContent()
    }

    protected open fun initState(savedInstanceState: Bundle?) {}

    protected open fun initContent() {}
}
