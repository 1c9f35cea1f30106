package app.core.main.vm

import android.content.Context

/** The guide to the second feed tab (type 4). */
class SecondaryTabGuide(context: Context) : TabGuide(context, 4)
