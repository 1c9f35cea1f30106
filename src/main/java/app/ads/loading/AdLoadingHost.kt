package app.ads.loading

import app.scenes.ScenesActivity

/** What waits on a scene's interstitial: the scene host activity. */
interface AdLoadingHost {
    val activity: ScenesActivity
}
