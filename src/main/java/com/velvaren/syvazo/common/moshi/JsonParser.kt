/*
 * Converts values and string-keyed maps to and from JSON text through the injected Moshi instance,
 * looking up an adapter for the given class on each call. A map reaches a typed object by first
 * being written to JSON by mapToJson and then parsed by fromJson.
 */
package com.velvaren.syvazo.common.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class JsonParser(
    @PublishedApi internal val moshi: Moshi,
) {
    /**
     * Any exception thrown while building the adapter or writing JSON, including a value that does
     * not match type, is caught and turned into null.
     */
    fun <T : Any> toJson(
        value: T,
        type: Class<*>,
    ): String? =
        runCatching {
            @Suppress("UNCHECKED_CAST")
            val adapter = moshi.adapter(type) as JsonAdapter<T>
            adapter.toJson(value)
        }.getOrNull()

    fun fromJson(
        data: String,
        type: Class<*>,
    ): Any? {
        // Empty input returns null before any adapter lookup; other input is not wrapped in
        // runCatching, so parse errors reach the caller.
        if (data.isEmpty()) {
            return null
        }

        return moshi.adapter(type).fromJson(data)
    }

    fun fromMap(
        data: Map<String, Any?>?,
        type: Class<*>,
    ): Any? {
        val json = mapToJson(data)
        // A null from mapToJson skips parsing and returns null.
        return json?.let { fromJson(json, type) }
    }

    fun mapToJson(data: Map<String, Any?>?): String? =
        runCatching {
            @Suppress("UNCHECKED_CAST")
            moshi.adapter<Map<String, Any?>>(
                Types.newParameterizedType(
                    Map::class.java,
                    String::class.java,
                    Any::class.java,
                ),
            ).toJson(data)
        }.getOrNull()
}
