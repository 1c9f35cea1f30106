/*
 * Click listener that closes the given activity by calling finish, whatever view is clicked.
 */
package app.appmanager.ui

import android.view.View
import cleanup.appmanager.AppManagerActivity

class FinishClickListener(@JvmField val activity: AppManagerActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
