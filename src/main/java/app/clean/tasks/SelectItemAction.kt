/*
 * Applies one selection toggle to the view model's search options and then pushes the changed
 * options to the updater. Selecting adds the payload's timestamp to maxValue and appends the
 * payload. Deselecting subtracts the timestamp and removes the payload.
 */
package app.clean.tasks

import app.model.records.Payload

internal class SelectItemAction(
    private val fragment: CleanFragment,
) : (Boolean, Payload) -> Unit {
    override fun invoke(selected: Boolean, payload: Payload) {
        val model = fragment.viewModel
        val eventName = CleanFragment.EVENT_SELECT_CHANGE
        val searchOptions = model.searchOptions
        // For example, with maxValue at 300, selecting a payload whose timestamp is 50 gives 350,
        // and deselecting it again gives 300.
        if (selected) {
            val value = searchOptions.maxValue
            val updated = payload.timestamp + value
            searchOptions.maxValue = updated
            // Drop an existing entry so the payload is listed only once
            val resolvedTags = searchOptions.tags
            if (resolvedTags != null && resolvedTags.contains(payload)) {
                resolvedTags.remove(payload)
            }
            val tags = model.searchOptions.tags
            // If tags is null the add is skipped, but maxValue has still changed.
            tags?.add(payload)
        } else {
            val value = searchOptions.maxValue
            // Only maxValue changes here; minValue is left as it was.
            val updated = value - payload.timestamp
            searchOptions.maxValue = updated
            val resolvedTags = searchOptions.tags
            if (resolvedTags != null && resolvedTags.contains(payload)) {
                resolvedTags.remove(payload)
            }
        }
        model.updater.update(model.searchOptions)
    }
}
