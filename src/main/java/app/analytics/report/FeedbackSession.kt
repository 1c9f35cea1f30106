package app.analytics.report

/** The feedback page that a news item's report opens: [DialogLauncher] opens it. */
typealias FeedbackSession = DialogLauncher
