package com.base.lib.common.core.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of screens without a layout of their own: once created, [onInit] does the screen's work. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun onInit()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit()
    }
}
