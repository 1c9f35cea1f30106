package com.core.android.ui.base.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A page activity: [initLayout] sets its content as it is created, before the subclass goes on. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun initLayout()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLayout()
    }
}
