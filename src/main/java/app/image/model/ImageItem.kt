package app.image.model

/** An image picked or made in the magic-camera flow. */
class ImageItem
