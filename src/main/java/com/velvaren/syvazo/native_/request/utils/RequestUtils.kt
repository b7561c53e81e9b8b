/*
 * Builds one string from a path, headers, params and body, sorting each map's entries and joining
 * keys directly to values without separators.
 */
package com.velvaren.syvazo.native_.request.utils

fun concatenate(
    path: String,
    headerMap: Map<String, String>,
    paramMap: Map<String, String>,
    jsonBody: String
): String {
    // Header keys are lowercased for both sorting and output, and values keep their case.
    val sortedHeader =
        headerMap.entries
            .sortedWith { o1, o2 -> o1.key.lowercase().compareTo(o2.key.lowercase()) }
            .joinToString("") { it.key.lowercase() + it.value }
    // Param keys sort case-sensitively, so "Z" comes before "a".
    val sortedParam =
        paramMap.entries
            .sortedWith { o1, o2 -> o1.key.compareTo(o2.key) }
            .joinToString("") { it.key + it.value }
    return path + sortedHeader + sortedParam + jsonBody
}
