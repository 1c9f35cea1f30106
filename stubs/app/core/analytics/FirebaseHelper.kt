// Stand-in for the Firebase analytics SDK (not rebuilt): the events are kept in the process log only.
package app.core.analytics

import android.util.Log

object FirebaseHelper {
    @JvmStatic
    fun logEvent(name: String) {
        Log.i("FirebaseHelper", name)
    }
}
