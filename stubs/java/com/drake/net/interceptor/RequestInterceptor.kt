// Stand-in for Net's RequestInterceptor (com.drake.net, not served here): edits every request before it is sent.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
