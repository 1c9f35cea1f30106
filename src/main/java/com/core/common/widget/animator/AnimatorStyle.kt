package com.core.common.widget.animator

/** Which of the coin animators a page uses. */
enum class AnimatorStyle {
    DEFAULT
}
