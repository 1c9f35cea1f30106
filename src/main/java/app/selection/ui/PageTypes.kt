package app.selection.ui

/** The pages that the dropdown actions, observers and listeners of this package name under other names. */
typealias ActionContext = DocumentTabsFragment
typealias SelectionPage = DocumentTabsFragment
typealias ScreenHolder = VideoCleanFragment
typealias ItemActionOwner = MediaCleanupFragment
