package support.tracking

/** The process-wide progress holder that app.store3.ResponseCache looks up when it is made. */
class ProgressTracker private constructor() {
    var progress: Int = 0

    companion object {
        private val INSTANCE = ProgressTracker()

        fun getInstance(): ProgressTracker = INSTANCE
    }
}
