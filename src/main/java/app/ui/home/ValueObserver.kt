package app.ui.home

import androidx.lifecycle.Observer

object ValueObserver : Observer<Int> {
    // Count updates are received but not acted upon.
    override fun onChanged(t: Int) {
    }

}
