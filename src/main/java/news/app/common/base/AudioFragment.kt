package news.app.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base of the news module's plain host screens: sets up the views, their listeners and observers, then the data. */
abstract class AudioFragment : AppCompatActivity() {

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initListeners()

    abstract fun initObservers()

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView(savedInstanceState)
        initListeners()
        initObservers()
        initData()
    }
}
