package common.ui.base.screen.page.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the plain pages: on create it lets the page set up its views. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    abstract fun initViews()
}
