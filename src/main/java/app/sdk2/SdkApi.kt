/*
 * Declares the SDK contract: string identifiers for session, app, project, device and user, the
 * four integer slots from IntConfig, and lifecycle calls for initializing with a Context and
 * binding, attaching or detaching Activities.
 */
package app.sdk2

import androidx.lifecycle.MutableLiveData

import android.app.Activity
import android.content.Context

interface SdkApi : IntConfig {
    fun getSessionId(): String

    fun getAppId(): String

    fun getServerUrl(): String

    fun getProjectId(): String

    fun getChannel(): String

    /**
     * Returned as MutableLiveData, so any caller can both observe and change the init state.
     */
    fun getInitState(): MutableLiveData<Boolean>

    fun getMarker(): SdkMarker

    fun getAppVersion(): String

    fun clearSession()

    fun detachActivity(activity: Activity)

    fun setUserToken(token: String)

    fun bindActivity(activity: Activity)

    fun getOaid(): String

    fun setLogLevel(level: Int)

    fun refresh()

    fun init(context: Context)

    fun attachActivity(activity: Activity)

    fun getAppKey(): String

    fun getLsn(): String

    fun getAppName(): String

    fun getUserId(): String

    fun getDeviceId(): String

    fun getPackageName(): String
}
