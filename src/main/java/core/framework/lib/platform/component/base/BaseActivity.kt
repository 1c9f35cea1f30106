package core.framework.lib.platform.component.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the platform's screens: lays the window out (immersive) as the screen is created. */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyImmersiveWindow()
    }

    open fun applyImmersiveWindow() {}
}
