package app.sdk.ad.core

import android.app.Activity
import android.view.View
import android.view.ViewGroup

/** Where the ad layer puts an ad's view: the parent to add it to, and the activity it shows in. */
interface AdContainer {
    fun getParent(): ViewGroup?

    fun addADView(adView: View?, tag: String)

    fun getActivity(): Activity?
}
