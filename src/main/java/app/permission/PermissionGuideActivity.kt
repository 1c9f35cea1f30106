/*
 * Shows a permission guide screen whose content comes only from its layout; tapping the guide's
 * empty view closes the activity.
 */
package app.permission

import android.os.Bundle
import android.view.View
import core.ui.R
import app.ui.dialog2.BaseActivity
import app.cleanup.common.ext.clicks

class PermissionGuideActivity : BaseActivity() {
    lateinit var guideView: View
    override fun onCreateContent(savedInstanceState: Bundle?) {
    }

    override fun getLayoutId(): Int = R.layout.data_activity_permission_guide

    override fun bindViews() {
        guideView = findViewById<View>(R.id.permission_guide_empty_view)
        // Any tap on this view finishes the activity, since this class provides no other close
        // control.
        guideView.clicks {
            finish()
        }
    }
}
