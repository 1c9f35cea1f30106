package app.remote.config.source

import app.cache.storage.AppInitializer

/** The app's own ids and keys that go with the remote config it applies, as the app info gives them. */
object RemoteConfigHolder {
    val channel: String get() = AppInitializer.getChannel()
    val oaid: String get() = AppInitializer.getOaid()
    val appKey: String get() = AppInitializer.appInfo.getAppKey()
    val projectId: String get() = AppInitializer.getProjectId()
    val deviceId: String get() = AppInitializer.getDeviceId()
}
