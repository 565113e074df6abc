// Stand-in for Net's UrlRequest (com.drake.net, not served here): a request without a body.
package com.drake.net.request

open class UrlRequest : BaseRequest()
