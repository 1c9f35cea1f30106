/*
 * Immutable value holding one book's title, author, path, size, optional cover drawable, timestamp
 * and checksum.
 */
package app.model.attribute

import android.graphics.drawable.Drawable

data class BookEntry(
    val title: String,
    val author: String,
    val path: String,
    val size: Long,
    val cover: Drawable?,
    val timestamp: Long,
    val checksum: String
)
