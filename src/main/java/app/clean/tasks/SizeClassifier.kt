package app.clean.tasks

/** The size levels a clean page sorts its junk total into. */
object SizeClassifier {
    enum class SizeLevel { SMALL, MEDIUM, LARGE }
}
