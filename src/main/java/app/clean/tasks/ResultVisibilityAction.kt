package app.clean.tasks

import android.view.View

class ResultVisibilityAction constructor(val state: CleanFragment) : () -> Unit {

    override fun invoke() {
        // show the result and hide the loading text
        state.binding.resultLayout.visibility = View.VISIBLE
        state.binding.loadingText.visibility = View.GONE
    }
}
