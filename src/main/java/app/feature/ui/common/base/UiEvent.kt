package app.feature.ui.common.base

/** What a page's view model tells the page to show: loading, loading done, or a failed load with its message. */
open class UiEvent

class ShowLoadingEvent : UiEvent()

class HideLoadingEvent : UiEvent()

class ErrorEvent(val message: String) : UiEvent()
