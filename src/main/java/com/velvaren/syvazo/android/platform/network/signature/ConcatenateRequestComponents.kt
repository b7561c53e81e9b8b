package com.velvaren.syvazo.android.platform.network.signature

import org.koin.core.annotation.Factory

/**
 * 1. path
 * 2. all lowercase header names and their values in alphabetical order without “:”, “,” or “ ” separating them
 * 3. all query parameter names and their values in alphabetical order without “?” “&” or “=” separating them
 * 4. the JSON payload
 */
@Factory
class ConcatenateRequestComponents {

    fun buildPayload(
        path: String,
        headerMap: Map<String, String>,
        paramMap: Map<String, String>,
        jsonBody: String,
    ): String {
        val headers = headerMap.entries
            .sortedBy { (name) -> name.lowercase() }
        val params = paramMap.entries
            .sortedBy { (name) -> name }
        return buildString {
            append(path)
            append(headers.joinToString(separator = "") { (name, value) -> "${name.lowercase()}${value}" })
            append(params.joinToString(separator = "") { (name, value) -> "$name$value" })
            append(jsonBody)
        }
    }
}
