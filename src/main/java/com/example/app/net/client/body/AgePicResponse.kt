package com.example.app.net.client.body

/** The ageing answer: the aged picture, base64-encoded. */
class AgePicResponse(val image: String?) {
    fun details(): String? = image
}
