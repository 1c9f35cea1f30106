package app.media.model

/** A child entry of a [ViewItem]. */
class SubItem
