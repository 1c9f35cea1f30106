package app.ad.delay

/** The task-runner files name the popup-scene view model ActivityStateHolder; it is [PopupScenesViewModel]. */
typealias ActivityStateHolder = PopupScenesViewModel
