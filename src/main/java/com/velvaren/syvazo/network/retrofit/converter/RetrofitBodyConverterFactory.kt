/*
 * Wraps Retrofit's Moshi converter factory around the app's shared Moshi. Request bodies go
 * straight through, while each response converter is wrapped so that a body declaring zero length
 * gives null and never reaches the JSON parser.
 */
package com.velvaren.syvazo.network.retrofit.converter

import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Reads and writes the services' bodies as JSON with the app's Moshi; an empty body reads as null.
 */
class RetrofitBodyConverterFactory(moshiWrapper: MoshiWrapper) : Converter.Factory() {

    private val moshi = MoshiConverterFactory.create(moshiWrapper.moshi)

    override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? {
        val delegate = moshi.responseBodyConverter(type, annotations, retrofit) ?: return null
        // OkHttp reports an unknown length as -1, so only an explicit zero counts as empty, and an
        // empty body of unknown length still goes to Moshi.
        return Converter<ResponseBody, Any?> { body -> if (body.contentLength() == 0L) null else delegate.convert(body) }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? = moshi.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
