package common.framework.android.base.core.component

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of plain screens: once the screen is created (its content set), [onInitViews] sets its views up. */
abstract class BaseActivity : AppCompatActivity() {

    abstract fun onInitViews()

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        onInitViews()
    }
}
