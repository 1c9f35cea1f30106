package app.base.common.ui.page.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A screen that first reads its start data ([setup]) and then builds its views ([initView]). */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun setup(savedInstanceState: Bundle?)

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setup(savedInstanceState)
        initView()
    }
}
