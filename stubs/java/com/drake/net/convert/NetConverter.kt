// Stand-in for Net's NetConverter (com.drake.net, not served here): turns an OkHttp answer into the asked type.
package com.drake.net.convert

import okhttp3.Response
import java.lang.reflect.Type

/**
 * No built-in DEFAULT here, unlike Net's NetConverter.
 */
interface NetConverter {
    fun <R> onConvert(succeed: Type, response: Response): R?
}
