/*
 * Turns raw HTTP responses from the Net library into typed objects with kotlinx.serialization. The
 * body is read once as text, parsed to a JSON tree and checked for a business error code. Only
 * then is it decoded into the type the request asked for.
 */
package com.zalnevo.hr.company.net

import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.ResponseException
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer
import okhttp3.Response
import java.lang.reflect.Type

/**
 * Decodes the whole body into the requested type. A body whose code is not 0 (BaseBean's default)
 * fails with its msg, which the screens toast.
 */
@OptIn(ExperimentalSerializationApi::class)
class SerializationConverter : NetConverter {

    private val json = Json { ignoreUnknownKeys = true }

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        // Reading the body as a string uses it up, so every later step works from this one copy. A
        // response with no body fails at once.
        val body = response.body?.string() ?: throw ConvertException(response, "没有响应内容")
        val element = try {
            json.parseToJsonElement(body)
        } catch (e: Exception) {
            throw ConvertException(response, "HTTP ${response.code}", e)
        }
        val obj = element as? JsonObject
        val code = (obj?.get("code") as? JsonPrimitive)?.content
        // The code is compared as text, so both 0 and "0" pass. A body that is not an object, or
        // has no code, skips this check and goes straight to decoding.
        if (code != null && code != "0") {
            // With no msg, the code itself becomes the message.
            throw ResponseException(response, (obj?.get("msg") as? JsonPrimitive)?.content ?: code)
        }
        @Suppress("UNCHECKED_CAST")
        return try {
            json.decodeFromJsonElement(serializer(succeed), element) as R
        } catch (e: Exception) {
            throw ConvertException(response, e.message, e)
        }
    }
}
