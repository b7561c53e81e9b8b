/*
 * Extension functions on java.net.URL: parseQuery splits the raw query into a map of URL-decoded
 * keys and values, getQueryParameter looks names up in it, and stripTrailingSlash rebuilds the URL
 * with its trailing path slashes removed.
 */
package com.velvaren.syvazo.domain.extension

import java.net.URLDecoder
import java.net.URL

fun URL.getQueryParameter(name: String): String? = parseQuery()[name]

fun URL.parseQuery(): Map<String, String> {
    val queryParams = query ?: return emptyMap()
    // Pairs without "=" are dropped, and a repeated key keeps its last value, so "a=1&a=2&b" maps
    // only a to "2".
    return queryParams.split("&").filter(String::isNotBlank).fold(mutableMapOf()) { params, pair ->
        val index = pair.indexOf("=")
        if (index != -1) {
            params.put(URLDecoder.decode(pair.substring(0, index)), URLDecoder.decode(pair.substring(index + 1)))
        }
        params
    }
}

fun URL.stripTrailingSlash(): URL {
    if (path.length > 1 && path.endsWith("/")) {
        var string = toString()
        val suffix = (if (query != null) "?$query" else "") + (if (ref != null) "#$ref" else "")
        var endIndex = string.lastIndex - suffix.length
        while (endIndex > -1 && string[endIndex] == '/') {
            endIndex--
        }
        string = if (endIndex > -1) {
            string.substring(0, endIndex + 1) + suffix
        } else {
            ""
        }
        return URL(string)
    }
    return this
}
