/*
 * Value holding a title, a subtitle and a drawable icon; only expanded can change after
 * construction, and it starts as true.
 */
package app.request.model

import android.graphics.drawable.Drawable

/**
 * Because expanded is a constructor var, the generated equals and hashCode change whenever it is
 * flipped.
 */
data class AudioFragment(
    val title: String,
    val subtitle: String,
    val icon: Drawable,
    var expanded: Boolean = true
)
