package app.camera.http

import app.net.model.ImageList

/** The wallpaper config list: the service answers it in the same shape as the image list. */
typealias WallpaperList = ImageList
