package ui.goldtrack

import android.widget.TextView

/** The view holder of a gold figure: [myselfGold] shows the user's own gold as it counts up. */
class GoldTrack(val myselfGold: TextView)
