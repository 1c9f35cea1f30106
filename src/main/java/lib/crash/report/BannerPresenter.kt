package lib.crash.report

/** Told of each error the app reports. */
interface BannerPresenter {
    fun onError(id: String?, ex: Exception?)
}
