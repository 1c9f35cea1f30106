package app.news.open.data.install

import android.content.Context
import app.base.core.lib.common.app.BaseApplication

/** Keeps the time the user first agreed to the terms (the install time); 0 until then. */
class InstallRecorder private constructor() {

    private val prefs by lazy {
        BaseApplication.baseAppComponent.application().getSharedPreferences("install_recorder", Context.MODE_PRIVATE)
    }

    fun saveInstallTime(time: Long) {
        prefs.edit().putLong("install_time", time).apply()
    }

    fun getInstallTime(): Long = prefs.getLong("install_time", 0L)

    companion object {
        private val sharedInstance by lazy { InstallRecorder() }

        @JvmStatic
        fun getInstance(): InstallRecorder = sharedInstance
    }
}
