/*
 * Finishes the hosting activity when the toolbar is clicked, taking the activity from the
 * toolbar's context.
 */
package app.cleanup.recommend.ui

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.widget.Toolbar

class ToolbarBackListener constructor(val toolbar: Toolbar) : View.OnClickListener {

    override fun onClick(view: View?) {
        val context: Context = toolbar.context
        // If the toolbar's context is not an Activity, the click does nothing.
        if (context is Activity) {
            context.finish()
        }
    }
}
