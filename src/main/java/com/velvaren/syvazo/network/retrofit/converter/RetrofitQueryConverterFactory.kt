package com.velvaren.syvazo.network.retrofit.converter

import com.velvaren.syvazo.network.retrofit.json.MoshiWrapper
import com.velvaren.syvazo.platformnetwork.NetworkPlatformBase64Encoder
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Writes the query parameters that need more than toString(): a [Base64Param] as its JSON in
 * Base64, a [CollectionParam] as its items joined with commas, an enum as its JSON name.
 */
class RetrofitQueryConverterFactory(
    private val base64Encoder: NetworkPlatformBase64Encoder,
    private val moshiWrapper: MoshiWrapper,
) : Converter.Factory() {

    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? {
        val raw = getRawType(type)
        return when {
            annotations.any { it is Base64Param } -> {
                val adapter = moshiWrapper.moshi.adapter<Any>(type)
                Converter<Any, String> { base64Encoder.encode(adapter.toJson(it)) }
            }
            raw == CollectionParam::class.java -> Converter<CollectionParam<*>, String> { it.items.joinToString(",") }
            raw.isEnum -> {
                val adapter = moshiWrapper.moshi.adapter<Any>(type)
                Converter<Any, String> { adapter.toJson(it).trim('"') }
            }
            else -> null
        }
    }
}
