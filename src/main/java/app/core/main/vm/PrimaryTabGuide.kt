package app.core.main.vm

import android.content.Context

/** The guide to the first feed tab (type 3). */
class PrimaryTabGuide(context: Context) : TabGuide(context, 3)
