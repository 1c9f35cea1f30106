package app.pkgscan

import app.clean.tasks.CleanFragment
import app.junk.executor.JunkRequest
import app.junk.executor.scanner.core.AppDataJunkScanner

/**
 * Makes the junk scans of the chat apps' folders that the WeChat and QQ scene guides run, made as the WeChat/QQ
 * clean page makes its own: the request's id is the page type (2 WeChat, 4 QQ), its one step the app-data scan.
 */
object ScanFactory {

    /** The scan of QQ's folder when [scanQQ], else of WeChat's. */
    fun createFullChain(scanQQ: Boolean): JunkRequest {
        val type = if (scanQQ) 4 else 2
        val scanner = AppDataJunkScanner(if (scanQQ) CleanFragment.QQ_PACKAGE else CleanFragment.WECHAT_PACKAGE)
        return JunkRequest(JunkRequest.Builder().priority(type).items(listOf(scanner)))
    }

    /** The scan of WeChat's folder. The folder scan is the only one there is, so a [quick] one is the same scan. */
    fun createFastChain(quick: Boolean): JunkRequest = createFullChain(scanQQ = false)
}
