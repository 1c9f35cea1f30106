package com.app.news.hot.ui.search

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.search.HotSearchActivity

/** The keyboard's search action in the hot-search input: searches for the typed text. */
class EditorActionListener(private val activity: HotSearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            return activity.submitSearch()
        }
        return false
    }
}
