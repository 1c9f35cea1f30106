package com.base.view.ext

import android.view.View
import app.navigation.router.onThrottledClick

/** Runs [action] on a click, ignoring further clicks on the same view within half a second. */
fun View.singleClick(action: (View) -> Unit) = onThrottledClick(action)
