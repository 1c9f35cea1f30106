package app.award.dialog

import android.app.Application
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner as o0ooo00o_2
import app.ui.base.dialog.fragment.BaseDialogFragment
import app.base.core.common.di.holder.AppComponentHolder
import app.base.di.holder.ComponentLoader

class AwardDialogHelper(
    var component: o0ooo00o_2
) {
    var loader: ComponentLoader
    val application: Application

    init {
        val hostApplication = AppComponentHolder.baseAppComponent
        application = hostApplication.application
        loader = ComponentLoader(component)
    }

    fun requestAward(
        dialog: BaseDialogFragment,
        fragmentManager: FragmentManager,
        title: String,
        callback: (Int) -> Unit
    ) {
        loader.execute(AwardRequestRunnable(dialog, fragmentManager, title, callback))
    }

    companion object {
    }
}
