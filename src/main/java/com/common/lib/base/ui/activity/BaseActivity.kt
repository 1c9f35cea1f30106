package com.common.lib.base.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the phrase host screen: builds its views ([initView]) once the activity is created. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }
}
