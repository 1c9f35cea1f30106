package com.lib.base.ui.core.image

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** The cross-fade that images fade in with when loaded. */
object ImageTransitions {
    @JvmField
    val factory: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
