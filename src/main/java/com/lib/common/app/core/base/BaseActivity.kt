package com.lib.common.app.core.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Page base: on creation it reads the page's extras, then sets up its window. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readExtras(savedInstanceState)
        setupImmersiveWindow()
    }

    open fun readExtras(savedInstanceState: Bundle?) {}

    open fun setupImmersiveWindow() {}
}
