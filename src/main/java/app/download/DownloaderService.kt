/*
 * Exposes the download provider under an ARouter route. init builds a DownloadCore and registers
 * it as a broadcast receiver for two actions. download looks up the stored id for a URL's hash and
 * hands it to DownloadAction, and getStatusByUrl maps that stored id to a status. Both lookups key
 * DownloadDatabase by hashUrl, so they read the same entry.
 */
package app.download

import android.content.Context
import android.content.IntentFilter
import app.download.bridge.DownloadProvider
import app.download.bridge.DownloadProvider.DownloadStatus
import com.alibaba.android.arouter.facade.annotation.Route
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

@Route(path = "/extsrv/downloader")
class DownloaderService : DownloadProvider {
    lateinit var manager: DownloadCore
    override fun init(context: Context?) {
        // A null context or a repeated init call leaves the existing manager untouched.
        if (context != null && !::manager.isInitialized) {
            manager = DownloadCore(context)
            // The receiver is registered only once
            if (manager.registered.compareAndSet(false, true)) {
                val filter = IntentFilter()
                filter.addAction(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 240))
                filter.addAction(O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0.o0OoOOoO(byteArrayOf(), 155))
                manager.context.registerReceiver(manager, filter)
            }
        }
    }

    override fun download(urlString: String) {
        ActivityClickListener.downloadCore.run {
            val dbV2 = DownloadDatabase.instance
            val DownloadEntryHash = hashUrl(urlString)
            val query = dbV2.dao().query(DownloadEntryHash)
            // DownloadAction gets the hash as its title, so a new id is saved under the same key
            // this query reads; query errors are only logged.
            query.subscribeBy(onError = { logger().error(it.toString()) }, onSuccess = DownloadAction(urlString, DownloadEntryHash))
        }
    }

    override fun getStatusByUrl(urlString: String): Single<DownloadStatus> = ActivityClickListener.downloadCore.run {
        val dbV2 = DownloadDatabase.instance
        val DownloadEntryHash = hashUrl(urlString)
        // flatMap hands the stored id string to TaskIdMapper, which defers the actual status
        // lookup until subscription.
        dbV2.dao().query(DownloadEntryHash).flatMap(TaskIdMapper)
    }

}
