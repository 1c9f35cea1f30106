package app.ad.binding

import android.util.Log
import android.view.View

/** Click on an ad shown in a dialog: the ad SDK opens its target; the click is logged here. */
class ActivityClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        Log.i("AdClick", v.toString())
    }
}
