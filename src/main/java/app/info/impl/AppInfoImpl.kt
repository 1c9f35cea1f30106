/*
 * Implements SdkApi using the application context from AppComponentHolder. Package name, label and
 * version come from PackageManager. Project id, app key, app id and channel are read through
 * ConfigReader. Most other members return fixed values or do nothing.
 */
package app.info.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import app.base.core.common.di.holder.AppComponentHolder
import app.base.core.common.util.config.ConfigReader
import app.media.model.ApiResult
import app.protect.text.codec.core.TextDecoder
import app.sdk2.SdkApi
import app.sdk2.SdkMarker
import app.ui.config.ConfigStore
import protect.strings.codec.core.StringDecoder

class AppInfoImpl : SdkApi {
    /**
     * Starts false and nothing here changes it, but getInitState returns this same instance, so
     * any holder can post new values.
     */
    @JvmField
    val stateFlag = MutableLiveData<Boolean>(false)

    @JvmField
    val settings = DefaultAppSettings()

    override fun init(context: Context) {
        // Sets ConfigStore's pendingCallbacks to an ApiResult whose first argument is 1; the
        // context parameter is ignored.
        ConfigStore.getInstance().pendingCallbacks.setValue(ApiResult(1, StringDecoder.decode(byteArrayOf(), 99)))
    }
    override fun getInitState(): MutableLiveData<Boolean> = stateFlag
    /**
     * getSlotA, getSlotB, getSlotC and getSlotD return the constants 1, 2, 3 and 4 with no lookup.
     */
    override fun getSlotB() = 2
    /**
     * A missing entry yields the empty default, so callers get an empty string instead of null.
     */
    override fun getProjectId(): String = ConfigReader.readString(AppComponentHolder.baseAppComponent.context(), TextDecoder.decode(byteArrayOf(), 220), "")
    override fun getUserId(): String = getLsn()
    override fun getPackageName(): String = AppComponentHolder.baseAppComponent.context().packageName
    override fun clearSession() {}
    override fun getAppName(): String {
        val context = AppComponentHolder.baseAppComponent.context()
        val packageName = context.packageName
        // A NameNotFoundException from either lookup leaves the label empty, so the method returns
        // text or throws, never null.
        val label: CharSequence = try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            try {
                val pm = context.packageManager
                packageInfo.applicationInfo!!.loadLabel(pm)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        return label.toString()
    }
    override fun getAppVersion(): String {
        val context = AppComponentHolder.baseAppComponent.context()
        val packageName = context.packageName
        val versionName: String = try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0)
            // A null versionName and a failed lookup both become an empty string.
            packageInfo.versionName.orEmpty()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
        return versionName
    }
    override fun getOaid() = ""
    override fun getServerUrl() = ""
    override fun getSessionId() = ""
    override fun setUserToken(token: String) {}
    override fun getSlotD() = 4
    override fun refresh() {}
    override fun attachActivity(activity: Activity) {}
    override fun getSlotC() = 3
    /**
     * Unlike the other config reads, a missing channel falls back to a decoded default rather than
     * an empty string.
     */
    override fun getChannel(): String = ConfigReader.readString(AppComponentHolder.baseAppComponent.context(), TextDecoder.decode(byteArrayOf(), 134), TextDecoder.decode(byteArrayOf(), 194))
    override fun detachActivity(activity: Activity) {}
    override fun setLogLevel(level: Int) {}
    override fun getDeviceId(): String = TextDecoder.decode(byteArrayOf(), 253)
    override fun bindActivity(activity: Activity) {}
    override fun getSlotA() = 1
    override fun getAppKey(): String = ConfigReader.readString(AppComponentHolder.baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 162), "")
    override fun getAppId(): String = ConfigReader.readString(AppComponentHolder.baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 6), "")
    override fun getLsn(): String = TextDecoder.decode(byteArrayOf(), 170)
    /**
     * Returns the same settings instance on every call.
     */
    override fun getMarker(): SdkMarker = settings
}
