/*
 * Turns URL query strings into ordered maps from each name to all of its values, using OkHttp's
 * HttpUrl parser, for plain URLs and for a SearchURI page path, and picks the search term out of
 * such a map.
 */
package com.velvaren.syvazo.linking.applink

import com.velvaren.syvazo.domain.SearchURI
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.net.URL

/**
 * Keeps names in first-seen order and collects repeated names into one list, with a missing value
 * stored as an empty string; for example "?q=a&q=b&x" gives {q=[a, b], x=[""]}.
 */
private fun HttpUrl.toQueryParameters() =
    LinkedHashMap<String, MutableList<String>>().apply {
        for (i in 0 until querySize) {
            val name = queryParameterName(i)
            val value = queryParameterValue(i) ?: ""
            this.getOrPut(name, { mutableListOf() })?.add(value)
        }
    }

/**
 * "query" wins over "q" when both are present, and only the first value of either is used.
 */
internal fun Map<String, List<String>>.searchQuery(): String? = get("query")?.firstOrNull() ?: get("q")?.firstOrNull()

fun URL.urlQueryParameters(): Map<String, List<String>> {
    // A URL with no query, or one HttpUrl cannot parse (such as a non-http scheme), yields an
    // empty map rather than failing.
    if (query.isNullOrEmpty()) return emptyMap()
    val urlWithQuery = toHttpUrlOrNull() ?: return emptyMap()
    return urlWithQuery.toQueryParameters()
}

fun SearchURI.searchQueryParameters(): Map<String, List<String>> {
    // The relative page path is put on a fixed https base only so that HttpUrl can parse it; only
    // its query part ends up in the result.
    val urlWithQuery = "https://www.shop.example/${pagePath}".toHttpUrlOrNull() ?: return emptyMap()
    return urlWithQuery.toQueryParameters()
}
