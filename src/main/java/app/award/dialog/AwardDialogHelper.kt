/*
 * Shows dialogs through a ComponentLoader tied to a LifecycleOwner, sending each dialog type down
 * its own path for delivering a result code to a callback. Every show is wrapped in a task that is
 * handed to the loader.
 */
package app.award.dialog

import android.app.Application
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.ui.base.dialog.fragment.BaseDialogFragment
import app.base.core.common.di.holder.AppComponentHolder
import app.base.di.holder.ComponentLoader

class AwardDialogHelper(
    var component: LifecycleOwner
) {
    var loader: ComponentLoader
    val application: Application

    init {
        val hostApplication = AppComponentHolder.baseAppComponent
        application = hostApplication.application
        // The loader is bound to the owner given at construction; assigning component later does
        // not rebuild it.
        loader = ComponentLoader(component)
    }

    fun requestAward(
        dialog: BaseDialogFragment,
        fragmentManager: FragmentManager,
        title: String,
        callback: (Int) -> Unit
    ) {
        // AwardRequestRunnable builds the dialog's card config and passes each emitted result code
        // to callback.
        loader.execute(AwardRequestRunnable(dialog, fragmentManager, title, callback))
    }

    /** Shows any of the app's result dialogs once the screen is started; [callback] hears its result code. */
    fun showDialog(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String, callback: (Int) -> Unit) {
        // Branches are checked in order. Each of the three BaseDialogFragment classes comes from a
        // different package and has its own result path; any other dialog is shown with nothing
        // delivered to callback.
        when (dialog) {
            is BaseDialogFragment -> requestAward(dialog, fragmentManager, tag, callback)
            is app.ui.base.BaseDialogFragment -> loader.execute { dialog.showForResult(fragmentManager, tag).subscribe { callback(it) } }
            is app.common.ui.base.dialog.BaseDialogFragment -> loader.execute {
                // The callback is stored before show, so it is in place when the dialog reports a
                // result.
                dialog.onResult = callback
                dialog.show(fragmentManager, tag)
            }
            else -> loader.execute { dialog.show(fragmentManager, tag) }
        }
    }

    companion object {
    }
}
