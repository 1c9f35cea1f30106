package app.base

/** A host screen that the search box can ask to close the search. */
interface AwardDialog {
    fun onCancelSearch()
}
