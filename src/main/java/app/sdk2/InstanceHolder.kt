/*
 * Holds at most one SdkApi per process; only the first tryInstall call succeeds.
 */
package app.sdk2

import java.util.concurrent.atomic.AtomicReference

class InstanceHolder {
    companion object {
        private val holder = AtomicReference<SdkApi>()
        fun tryInstall(sdk: SdkApi): Boolean {
            return holder.compareAndSet(null, sdk)
        }
    }
}
