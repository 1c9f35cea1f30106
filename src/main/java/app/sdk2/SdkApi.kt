package app.sdk2

import O00ooo0O.o0O0oO0.oo0O0Ooo

import android.app.Activity
import android.content.Context

interface SdkApi : IntConfig {
    val sessionId: String

    val appId: String

    val serverUrl: String

    val projectId: String

    val channel: String

    val initState: oo0O0Ooo<Boolean>

    val marker: SdkMarker

    val appVersion: String

    fun clearSession()

    fun detachActivity(activity: Activity)

    fun setUserToken(token: String)

    fun bindActivity(activity: Activity)

    val oaid: String

    fun setLogLevel(level: Int)

    fun refresh()

    fun init(context: Context)

    fun attachActivity(activity: Activity)

    val appKey: String

    val lsn: String

    val appName: String

    val userId: String

    val deviceId: String

    val packageName: String
}
