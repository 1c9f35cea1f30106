/*
 * Links tab events to the pager, the view model's selection and a sort popup. Selecting a tab
 * moves the pager, clears the selected ids and marks a default selection. Reselecting a tab opens
 * a popup tagged for the fragment now shown and sets the pop-down icon.
 */
package app.appmanager.ui

import app.cleanup.phone.main.R
import app.protect.text.codec.impl.StringDecoder
import cleanup.appmanager.AppManagerActivity
import com.google.android.material.tabs.TabLayout
import shield.text.codec.cipher.TextDecoder

internal class TabSelectionListener(
    private val host: AppManagerActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position
        if (position != null) {
            host.viewPager?.setCurrentItem(position)
            val selectionState = host.viewModel.selectedIdsData.value
            // Clears the shared selection set before marking the new default, so choices made on
            // the previous page do not carry over.
            selectionState?.clear()
            if (position == 0) {
                host.viewModel.setSelected(3, true)
            } else if (position == 1) {
                host.viewModel.setSelected(5, true)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        val currentFragment = host.pagerAdapter.primaryItem

        if (currentFragment is AppUsageFragment) {
            // Shows the popup only when none exists or the current one is hidden, so two popups
            // never stack; the icon is updated either way.
            if (host.popupWindow == null || !host.popupWindow!!.isShowing) {
                AppManagerActivity.showPopupWindow(host,
                    StringDecoder.decode(byteArrayOf(), 12)
                )
            }
            AppManagerActivity.updateTabItem(host, R.drawable.app_manager_pop_down, 0)
        } else if (currentFragment is AppManagerFragment) {
            if (host.popupWindow == null || !host.popupWindow!!.isShowing) {
                AppManagerActivity.showPopupWindow(host,
                    TextDecoder.decode(byteArrayOf(), 4)
                )
            }
            AppManagerActivity.updateTabItem(host, R.drawable.app_manager_pop_down, 0)
        } else if (currentFragment is InstallTimeFragment) {
            if (host.popupWindow == null || !host.popupWindow!!.isShowing) {
                AppManagerActivity.showPopupWindow(host,
                    StringDecoder.decode(byteArrayOf(), 219)
                )
            }
            // InstallTimeFragment updates the icon at index 1, while the other two fragments use
            // index 0.
            AppManagerActivity.updateTabItem(host, R.drawable.app_manager_pop_down, 1)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // No-op
    }
}
