package app.appmanager.ui

import app.cleanup.phone.main.R
import app.protect.text.codec.impl.StringDecoder
import cleanup.appmanager.AppManagerActivity
import com.google.android.material.tabs.TabLayout
import shield.text.codec.cipher.TextDecoder

internal class TabSelectionListener(
    private val host: AppManagerActivity
) : TabLayout.o000o0o0 {
    override fun o0oo0o0(tab: TabLayout.o00OO?) {
        val position = tab?.o000o0o0
        if (position != null) {
            host.viewPager?.setCurrentItem(position)
            val selectionState = host.viewModel.selectionState.value
            selectionState?.clear()
            if (position == 0) {
                host.viewModel.openDrawer(3, true)
            } else if (position == 1) {
                host.viewModel.openDrawer(5, true)
            }
        }
    }

    override fun oOOOoOo0(tab: TabLayout.o00OO?) {
        val currentFragment = host.pagerAdapter?.primaryItem

        if (currentFragment is AppUsageFragment) {
            if (host.popupWindow == null || !host.popupWindow!!.isShowing) {
                host.showPopupWindow(
                    StringDecoder.decode(byteArrayOf(), 12)
                )
            }
            host.updateTabItem(R.id.app_manager_pop_down, 0)
        } else if (currentFragment is AppManagerFragment) {
            if (host.popupWindow == null || !host.popupWindow!!.isShowing) {
                host.showPopupWindow(
                    TextDecoder.decode(byteArrayOf(), 4)
                )
            }
            host.updateTabItem(R.id.app_manager_pop_down, 0)
        } else if (currentFragment is InstallTimeFragment) {
            if (host.popupWindow == null || !host.popupWindow!!.isShowing) {
                host.showPopupWindow(
                    StringDecoder.decode(byteArrayOf(), 219)
                )
            }
            host.updateTabItem(R.id.app_manager_pop_down, 1)
        }
    }

    override fun oO0oOo0O(tab: TabLayout.o00OO?) {
        // No-op
    }
}
