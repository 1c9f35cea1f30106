package com.app.news.hot.ui.search

import android.view.View
import app.search.HotSearchActivity

/** The submit button of the hot-search input: searches for the typed text. */
class ClearClickListener(private val activity: HotSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.submitSearch()
    }
}
