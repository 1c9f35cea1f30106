package app.cleanup.recommend.model

/** The Lottie animation that the clean header plays while it scans: its asset file and its images folder. */
class HeaderAnimation(
    var imageAssetsFolder: String? = null,
    var animation: String? = null
)
