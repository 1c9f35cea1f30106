package app.cleanup.common.ext

import android.view.View
import app.navigation.router.onThrottledClick
import app.navigation.router.onThrottledClickListener

/** Hands [view]'s clicks to [listener], the first of each 500 ms only. */
fun clicks(view: View, listener: View.OnClickListener) = view.onThrottledClickListener(listener)

/** Runs [action] on this view's clicks, the first of each 500 ms only. */
fun View.clicks(action: (View) -> Unit) = onThrottledClick(action)
