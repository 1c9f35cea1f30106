package app.remote.config

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the plain screens: readies the screen ([onPrepare]), then builds it ([onCreate] without arguments). */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onPrepare()
        onCreate()
    }

    open fun onPrepare() {}

    open fun onCreate() {}
}
