// Stand-in for the common library's request settings (its server is hidden): the request's path and parameter.
package com.base.lib.net.request

class RequestConfig(val path: String, val param: String)
