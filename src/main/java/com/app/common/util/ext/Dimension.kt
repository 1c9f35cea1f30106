package com.app.common.util.ext

import android.content.res.Resources

/** This many dp in whole pixels on the device's screen. */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
