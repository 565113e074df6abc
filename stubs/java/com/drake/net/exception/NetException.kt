// Stand-in for Net's exceptions (com.drake.net, not served here).
package com.drake.net.exception

import okhttp3.Response
import java.io.IOException

open class NetException(
    open val response: Response,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)

/** The answer could not be turned into the asked type. */
class ConvertException(response: Response, message: String? = null, cause: Throwable? = null) :
    NetException(response, message, cause)

/** The server marked the answer as an error; [message] is the server's msg. */
class ResponseException(response: Response, message: String? = null, cause: Throwable? = null) :
    NetException(response, message, cause)
