package cn.ancandroidwak.hxbctsclean

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkManager

/** WorkManager is one per process: the tests that need it set it up unless an earlier test in this JVM already has. */
fun ensureWorkManager(context: Context) {
    try {
        WorkManager.initialize(context, Configuration.Builder().build())
    } catch (e: IllegalStateException) {
        // already set up by an earlier start in this process
    }
}
