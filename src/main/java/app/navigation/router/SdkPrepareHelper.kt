/*
 * Gates SDK preparation on config readiness and schedules a network-dependent retry.
 * initSdkAfterDelay asks getRetryDelayMillis for a wait, sleeps for it, then calls initSdk with
 * isRequest true. Otherwise initSdk requires ConfigStore and AppConfigManager state. On success it
 * writes the current time to the MMKV store, fires and clears RST, and cancels the held job.
 */
package app.navigation.router

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import app.config.manager.AppConfigManager
import app.crash.LogHelper
import app.crypto.StringDecoder
import app.crypto.StringTableDecoder
import app.base.core.common.di.holder.AppComponentHolder
import app.media.model.Callback2
import app.startup.cache.SettingsStore
import app.text.DecodedTextAppender
import app.ui.config.ConfigStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SdkPrepareHelper {

    companion object {
        /**
         * Lazily creates one instance on first access; the default Lazy mode synchronizes that
         * creation across threads.
         */
        private val scope: Lazy<SdkPrepareHelper> = lazy { SdkPrepareHelper() }

        init {
            StringDecoder.decode(byteArrayOf(), 109)
        }
    }

    /**
     * One-shot callback: initSdk passes it true on success and then clears it, so each assigned
     * callback fires at most once.
     */
    private var RST: Callback2<Boolean>? = null
    private var job: Job? = null

    /**
     * Returns 0 ms when there is no usable network and 10000 ms when the stored long is below
     * 1000, otherwise 3000 ms; a missing key reads as 0L, so being connected with nothing stored
     * gives 10000.
     */
    fun getRetryDelayMillis(): Long {
        val context: Context = AppComponentHolder.baseAppComponent.context()
        var isConnected = false

        try {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = connectivityManager.activeNetwork
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // Only cellular, Wi-Fi or Ethernet transports count as connected; null
                // capabilities leave isConnected false.
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                ) {
                    isConnected = true
                }
            } else {
                val networkInfo: NetworkInfo? =
                    connectivityManager.getActiveNetworkInfo()
                if (networkInfo != null && networkInfo.isConnected()) {
                    isConnected = true
                }
            }
        } catch (e: Exception) {
            // Any failure here leaves isConnected false, so the method returns the 0 ms delay.
            e.printStackTrace()
        }

        if (isConnected) {
            val last: Long = SettingsStore.getInstance().mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 141), 0L)
            if (last < 1000L) {
                return 10 * 1000L // No timestamp stored yet: wait 10 seconds
            }
            return 3000L
        }

        return 0 // No delay when there is no network
    }

    /**
     * Checks whether the SDK can be prepared; if so, stores the current time,
     * notifies the pending callback and cancels the pending job.
     *
     * @param from      caller
     * @param isRequest skips the config checks when true
     * @return true when the SDK was prepared
     */
    fun initSdk(from: String, isRequest: Boolean = false): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 49)
        val builder = StringBuilder()
        DecodedTextAppender.appendDecoded(byteArrayOf(), 5, builder, from)
        LogHelper.logError(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 232)).append(isRequest).toString()
        )
        // With isRequest true both config checks are skipped, which lets the delayed path succeed
        // without config.
        if (!isRequest) {
            val configStore = ConfigStore.instance
            // Config counts as ready only when pendingCallbacks holds a non-null value.
            val configReady = configStore.pendingCallbacks.value != null
            if (!configReady) {
                LogHelper.logError(
                    StringDecoder.decode(byteArrayOf(), 176),
                    StringTableDecoder.decode(byteArrayOf(), 11)
                )
                // Failing returns leave RST and job untouched, so a pending callback keeps
                // waiting.
                return false
            } else if (AppConfigManager.instance.remoteConfig == null) {
                LogHelper.logError(
                    StringDecoder.decode(byteArrayOf(), 176),
                    StringDecoder.decode(byteArrayOf(), 151)
                )
                return false
            }
        }

        LogHelper.logError(
            StringTableDecoder.decode(byteArrayOf(), 2),
            StringTableDecoder.decode(byteArrayOf(), 245)
        )

        SettingsStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 35), System.currentTimeMillis())

        if (RST != null) RST!!.accept(true)
        RST = null

        if (job != null) job!!.cancel()
        job = null

        return true
    }

    /**
     * Waits the computed delay, then calls initSdk with isRequest true; delay returns at once for
     * 0, and cancelling the coroutine during the wait stops initSdk from running.
     */
    private suspend fun initSdkAfterDelay() {
        val retryDelay = getRetryDelayMillis()
        LogHelper.logError(
            StringTableDecoder.decode(byteArrayOf(), 85),
            StringTableDecoder.decode(byteArrayOf(), 89) + retryDelay
        )
        delay(retryDelay)
        initSdk(StringDecoder.decode(byteArrayOf(), 185), true)
    }

}
