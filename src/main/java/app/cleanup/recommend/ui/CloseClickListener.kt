/*
 * On click, finishes the supplied context if it is an Activity; any other context makes the click
 * a no-op.
 */
package app.cleanup.recommend.ui

import android.app.Activity
import android.content.Context
import android.view.View

class CloseClickListener(titleBar: BaseView<*>, val context: Context) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (context is Activity) {
            (context as Activity).finish()
        }
    }

}
