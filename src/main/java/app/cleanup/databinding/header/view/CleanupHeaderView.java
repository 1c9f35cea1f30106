package app.cleanup.databinding.header.view;

import android.view.View;

/** The junk-scan header that StorageCleanFragment shows on top of its page: it draws the scan states it is told. */
public interface CleanupHeaderView {
    /** The header's view, built on first call. */
    View getContentView();

    /** A scan is running. */
    void showScanning();

    /** Storage permission is missing: the header asks for it. */
    void showPermissionGuide();

    /** Bytes of junk found so far by the running scan. */
    void showScanProgress(long scannedSize);

    /** The scan ended with this much junk found. */
    void showScanResult(long totalSize);
}
