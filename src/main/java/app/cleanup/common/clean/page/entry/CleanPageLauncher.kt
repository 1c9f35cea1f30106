package app.cleanup.common.clean.page.entry

import android.app.Activity
import android.content.Intent
import android.util.Log

/**
 * Opens the clean page of a kind (10: junk files, handed over in DataHolder). The page is found by its intent
 * action within this app; with no such page installed nothing opens.
 */
class CleanPageLauncher private constructor() {

    fun open(activity: Activity, type: Int) {
        val intent = Intent(ACTION_CLEAN).setPackage(activity.packageName).putExtra(EXTRA_TYPE, type)
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            Log.w(TAG, "no clean page for type $type")
        }
    }

    companion object {
        private const val TAG = "CleanPageLauncher"
        const val ACTION_CLEAN = "cn.ancandroidwak.hxbctsclean.action.CLEAN"
        const val EXTRA_TYPE = "type"

        private val launcher by lazy { CleanPageLauncher() }

        @JvmStatic
        fun getInstance(): CleanPageLauncher = launcher
    }
}
