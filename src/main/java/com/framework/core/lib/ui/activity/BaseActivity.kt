package com.framework.core.lib.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the module's screens: on create the screen first sets its content ([setupContent]), then its views ([setupViews]). */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun setupContent(savedInstanceState: Bundle?)

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContent(savedInstanceState)
        setupViews()
    }
}
