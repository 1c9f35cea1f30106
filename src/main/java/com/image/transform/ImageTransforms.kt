package com.image.transform

import com.app.common.util.ext.dpToPx
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** Glide transformations of the wallpaper lists: a centre crop, and rounded corners of 8 dp (the radius the change-background thumbnails use). */
object ImageTransforms {

    @JvmStatic
    fun centerCrop(): BitmapTransformation = CenterCrop()

    @JvmStatic
    fun roundedCorners(): BitmapTransformation = RoundedCorners(8f.dpToPx())
}
