/*
 * Replaces the whole selection. It resets both sums, adds every payload's timestamp into both
 * minValue and maxValue, copies the given list into a fresh tags list, and then publishes the
 * options.
 */
package app.clean.tasks

import app.model.records.Payload

internal class SelectionUpdater(
    private val owner: SectionsObserver<*>,
) : (ArrayList<Payload>) -> Unit {
    override fun invoke(tags: ArrayList<Payload>) {
        val host = owner.host

        val name = CleanFragment.EVENT_SELECT_CHANGE
        val model = host.viewModel

        // A new list is assigned first, so the clear and addAll below never touch the caller's
        // list.
        model.searchOptions.tags = ArrayList()
        with(model.searchOptions) {
            minValue = 0L
            maxValue = 0L
        }
        // For example, timestamps 10 and 20 give minValue and maxValue both 30.
        tags.forEach { payload ->
            val options = model.searchOptions
            options.minValue = options.minValue + payload.timestamp
            options.maxValue = options.maxValue + payload.timestamp
        }
        model.searchOptions.tags?.clear()
        model.searchOptions.tags?.addAll(tags)
        model.updater.update(model.searchOptions)
    }
}
