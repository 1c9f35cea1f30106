/*
 * Hosts pages inside a data-binding layout whose toolbar shows the activity title and whose
 * navigation icon triggers back handling. setup must run first, because getContainerId and both
 * setTitle overrides read the lateinit binding and throw before it is set.
 */
package app.ui.container

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.container.ContainerActivity
import app.open.R
import app.open.databinding.ActivityContainerTitleBinding
import app.runtime.invoke.core.ReflectiveCall
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_title")
class TitleContainerActivity : ContainerActivity() {

    lateinit var binding: ActivityContainerTitleBinding

    override fun setup(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)
        val view = ReflectiveCall.invokeForView(byteArrayOf(), 18, window, 0)
        ReflectiveCall.invokeWithInt(byteArrayOf(), 238, view, 1280)
        // Cutout mode is only available from API 28, so older devices keep the default window
        // layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = layoutParams
        }
        binding.appBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun getContainerId(): Int {
        return binding.container.id
    }

    /**
     * The framework title is updated first, then the same text is copied into the toolbar so both
     * stay in step.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.appBar.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.appBar.toolbar.setTitle(titleId)
    }
}
