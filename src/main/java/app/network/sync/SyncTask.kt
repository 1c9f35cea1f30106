package app.network.sync

/** One entry of the server's app-version list; AppConfigManager dispatches each one it receives. */
interface SyncTask {
    fun dispatch()
}
