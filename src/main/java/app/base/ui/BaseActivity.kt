package app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the plain activities: lays out the window once the activity is created. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow()
    }

    open fun setupWindow() {
    }
}
