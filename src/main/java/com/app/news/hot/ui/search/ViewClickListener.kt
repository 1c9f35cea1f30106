package com.app.news.hot.ui.search

import android.view.View
import app.search.HotSearchActivity

/** The clear button of the hot-search input: empties the input. */
class ViewClickListener(private val activity: HotSearchActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.input.setText("")
    }
}
