package app.base.ext

import android.content.res.Resources

/** This many dp in pixels on the device's screen. */
fun Float.dpToPx(): Float = this * Resources.getSystem().displayMetrics.density
