package app.image.model

import android.graphics.Bitmap
import app.camera.dispatch.GuideType

/** An image picked or made in the magic-camera flow: its file, picture, Base64 JPEG and the effect it is for. */
class ImageItem(val path: String?, val bitmap: Bitmap?, val base64: String, val type: GuideType)
