package app.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the data-bound screens: binds the content first, then sets up the views and their listeners. */
abstract class DataFragment : AppCompatActivity() {

    abstract fun setupBinding()

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()
        initView(savedInstanceState)
        initListeners()
    }
}
