package com.app.news.hot.ui.search

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.search.HotSearchActivity

/** Run shortly after the hot-search screen opens: focuses the input and shows the keyboard. */
class HotSearchDelayedTask(private val activity: HotSearchActivity) : Runnable {
    override fun run() {
        val input = activity.binding.input
        input.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
    }
}
