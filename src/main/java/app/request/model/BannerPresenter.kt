/*
 * Immutable pair of two independent flags, enabled and visible.
 */
package app.request.model

data class BannerPresenter(
    val enabled: Boolean,
    val visible: Boolean
)
