package app.media.model

/** Makes a view for an item (e.g. a tab's custom view from its context, its tab and its item). */
interface ViewFactory {
    fun create(context: Any, attrs: Any, tab: Any): Any
}
