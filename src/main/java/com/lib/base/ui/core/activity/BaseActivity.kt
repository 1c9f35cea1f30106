package com.lib.base.ui.core.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the photo module's screens: lays the window out (immersive) as the screen is created. */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setImmersiveWindow()
    }

    open fun setImmersiveWindow() {}
}
