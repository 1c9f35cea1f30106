package app.appmanager.ui

import O00ooo0O.oO0oo.o00OO.oOO0Oo0o.oOOOoOo0
import android.view.View
import cleanup.appmanager.AppManagerActivity
import app.tracking.EventTracker

/**
 * Click listener for the AppManagerActivity.
 * Tracks an event, then calls the adapter that matches the current page.
 */
class TabClickListener(private val searchView: AppManagerActivity) : View.OnClickListener {
    /**
     * Handles the click.
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        val xpEvents = oOOOoOo0.o0OoOOoO(byteArrayOf(), 158)
        EventTracker.trackSingleEvent(xpEvents)
        val pagerAdapter = searchView.pagerAdapter
        val item = pagerAdapter.primaryItem
        if (item is AppUsageFragment) {
            searchView.viewModel.createCardSettings[1]?.openSelectedAppSettings()
        } else if (item is AppManagerFragment) {
            searchView.viewModel.createCardSettings[2]?.openSelectedAppSettings()
        } else {
            searchView.viewModel.createCardSettings[3]?.openSelectedAppSettings()
        }
    }
}
