package com.uikit.core.ui.theme.utils

import android.content.Context
import android.util.TypedValue

/** Theme look-ups for the pages that colour themselves after the app theme. */
object ThemeUtils {

    /** The resource id that theme attribute [attr] points at in [context]'s theme; 0 when the theme doesn't set it. */
    @JvmStatic
    fun getAttrResId(context: Context, attr: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value.resourceId else 0
    }
}
