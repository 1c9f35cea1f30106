package app.platform.base.core.launch

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import app.platform.ad.loader.core.result.state.LaunchResult
import app.splash2.LaunchRequest

/** Opens a link or app target given as an intent URI (a deep link or a plain URL). */
object AppLauncher {

    private fun intentOf(target: String): Intent? = try {
        Intent.parseUri(target, Intent.URI_INTENT_SCHEME)
    } catch (e: Exception) {
        null
    }

    /** Whether some activity on the device can open [target]. */
    @JvmStatic
    fun canOpen(context: Context, target: String): Boolean {
        val intent = intentOf(target) ?: return false
        return intent.resolveActivity(context.packageManager) != null
    }

    /** Starts [params]' target from [activity], in a new task when [newTask]; [onResult] gets whether it started. */
    @JvmStatic
    fun launch(activity: Activity, params: LaunchRequest.LaunchParams, newTask: Boolean, onResult: (LaunchResult) -> Unit) {
        val intent = intentOf(params.target)
        if (intent == null) {
            onResult(LaunchResult.FAILED)
            return
        }
        intent.component = null
        intent.selector = null
        params.extra?.let { intent.putExtras(it) }
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            activity.startActivity(intent, params.options)
            onResult(LaunchResult.SUCCESS)
        } catch (e: ActivityNotFoundException) {
            onResult(LaunchResult.FAILED)
        } catch (e: SecurityException) {
            onResult(LaunchResult.FAILED)
        }
    }
}
