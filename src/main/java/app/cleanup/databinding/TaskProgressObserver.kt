package app.cleanup.databinding

import androidx.lifecycle.Observer
import app.cleanup.core.junk.JunkScanState

/** Follows the page's junk scan: keeps its state and result and draws them on the header. */
class TaskProgressObserver(private val fragment: StorageCleanFragment) : Observer<JunkScanState> {
    override fun onChanged(value: JunkScanState) {
        fragment.state = value.code
        fragment.scanResult = value
        when (value.code) {
            100 -> fragment.presenter.showScanning()
            101 -> fragment.presenter.showScanProgress(value.scannedSize)
            102, 105 -> {
                fragment.presenter.showScanResult(value.summary?.totalSize ?: 0L)
                fragment.viewModel.countLiveData.value = value.summary?.fileCount ?: 0
            }
        }
    }
}
