/*
 * Finishes the activity hosting the AudioFragment when the attached view is clicked.
 */
package app.gallery.ui

import android.view.View

class FinishClickListener(
    private val host: AudioFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        host.requireActivity().finish()
    }
}
