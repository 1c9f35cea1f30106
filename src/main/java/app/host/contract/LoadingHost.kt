package app.host.contract

/** An activity that shows a loading state while an ad loads in it; the ad's load listener turns it off. */
interface LoadingHost {
    fun setLoading(loading: Boolean)
}
