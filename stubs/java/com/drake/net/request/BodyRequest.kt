// Stand-in for Net's BodyRequest (com.drake.net, not served here): a request with a JSON, form or multipart body.
package com.drake.net.request

import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.net.URLConnection

open class BodyRequest : BaseRequest() {
    private var body: RequestBody? = null
    private val fields = ArrayList<Pair<String, String>>()
    private val files = ArrayList<Pair<String, File>>()

    init {
        method = Method.POST
    }

    fun param(name: String, value: String?) {
        if (value != null) fields += name to value
    }

    /** Sends the body as multipart, each file a part named [name]. */
    fun param(name: String, value: List<File>?) {
        value?.forEach { files += name to it }
    }

    fun json(body: String?) {
        this.body = body.orEmpty().toRequestBody("application/json; charset=utf-8".toMediaType())
    }

    fun json(body: JSONObject?) = json(body?.toString())

    fun json(body: Map<*, *>?) = json(body?.let { JSONObject(it).toString() })

    fun json(vararg body: Pair<String, Any?>) = json(body.toMap())

    override fun buildRequest(): Request {
        val requestBody = body ?: if (files.isEmpty()) {
            FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
        } else {
            MultipartBody.Builder().setType(MultipartBody.FORM).apply {
                fields.forEach { addFormDataPart(it.first, it.second) }
                files.forEach { (name, file) ->
                    val type = URLConnection.guessContentTypeFromName(file.name)?.toMediaTypeOrNull()
                    addFormDataPart(name, file.name, file.asRequestBody(type))
                }
            }.build()
        }
        return okHttpRequest.method(method.name, requestBody).url(httpUrl.build()).build()
    }
}
