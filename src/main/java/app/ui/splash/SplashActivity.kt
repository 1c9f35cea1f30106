package app.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.ancandroidwak.hxbctsclean.R

/** The launcher: shows the splash. */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }
}
