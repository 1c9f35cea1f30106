package com.example.app.net.client.body

/** One target age of an ageing request. */
class RequestParam {
    var age: Long = 0
}
