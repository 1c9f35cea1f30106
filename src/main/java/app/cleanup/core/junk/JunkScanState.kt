package app.cleanup.core.junk

/**
 * A step of a junk scan: code 100 started, 101 scanning (scannedSize so far), 102 finished, 105 stopped before
 * the end (the summary holds what was found until then).
 */
class JunkScanState(val code: Int, val summary: JunkSummary?, val scannedSize: Long = 0L)
