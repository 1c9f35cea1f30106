package app.feature.ui.analytics.tracker

import android.util.Log

/** The pages' event log: each entry is a line of the debug log. */
class FragmentEventTracker private constructor() {

    companion object {
        private val instance = FragmentEventTracker()

        @JvmStatic
        fun getInstance(): FragmentEventTracker = instance
    }

    fun addFragmentEventLog(text: String) {
        Log.d("FragmentEventTracker", text)
    }
}
