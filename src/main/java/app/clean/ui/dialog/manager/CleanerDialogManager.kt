package app.clean.ui.dialog.manager

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.cleaner.dialog.BaseScanGuide
import kotlinx.coroutines.launch

/** The clean pages' scene guides, shown by id. */
object CleanerDialogManager {

    /**
     * Keeps the guides by id. The scene host that played a guide's steps is nowhere in the tree: [show] runs the
     * steps on the activity's scope, in order, and then hands on to the guide's finish callback.
     */
    class FeatureFlags private constructor() {

        private val guides = HashMap<Int, BaseScanGuide>()

        fun register(id: Int, guide: BaseScanGuide) {
            guides[id] = guide
        }

        /** Runs the guide kept under [id]; false when none is kept. */
        fun show(activity: FragmentActivity, id: Int): Boolean {
            val guide = guides[id] ?: return false
            activity.lifecycleScope.launch {
                guide.getDialogConfig()?.pages?.forEach { it.action() }
                guide.getRecord().finishCallback?.invoke()
            }
            return true
        }

        companion object {
            private val flags by lazy { FeatureFlags() }

            @JvmStatic
            fun get(): FeatureFlags = flags
        }
    }
}
