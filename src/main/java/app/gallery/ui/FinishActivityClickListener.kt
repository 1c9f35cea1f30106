/*
 * Closes the viewer activity whenever the attached view is clicked.
 */
package app.gallery.ui

import android.view.View

import viewer.page.ui.PageViewerActivity

class FinishActivityClickListener(
    private val host: PageViewerActivity,
) : View.OnClickListener {

    override fun onClick(view: View) {
        host.finish()
    }
}
