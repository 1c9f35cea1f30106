package com.example.app.net.client.body

/** The ageing request: the picture ([content]), the server action ([url]) and the target ages ([params]). */
class RequestBuilder {
    var content: String? = null
    var url: String? = null
    var params: Array<RequestParam>? = null
}
