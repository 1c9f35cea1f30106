package com.framework.base.ui.activity.window

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the full-window pages: once the subclass has set its content, [initView] sets the window and views up. */
abstract class BaseWindowActivity : AppCompatActivity() {

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initView()
    }

    abstract fun initView()
}
