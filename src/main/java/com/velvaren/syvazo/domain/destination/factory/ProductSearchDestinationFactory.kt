/*
 * Turns a destination URL into a navigation Destination by reading its query string.
 * parseDestination picks a search destination from the parsed parameters, and
 * parseDestinationSafely wraps it so that any parsing error yields HomeDestination.
 */
package com.velvaren.syvazo.domain.destination.factory

import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.domain.destination.HomeDestination
import com.velvaren.syvazo.domain.destination.ProductCreatorSearchDestination
import com.velvaren.syvazo.domain.destination.ProductQuerySearchDestination
import com.velvaren.syvazo.domain.product.ProductCreator

object ProductSearchDestinationFactory {

    fun parseDestination(destinationUrl: String): Destination = if (destinationUrl.contains("?")) {
        val queries = parseQueries(destinationUrl.substringAfter("?"))
        // When both "q" and "author" are present, "q" wins. For example, "?author=X&q=Y" gives a
        // query search for "Y".
        val searchQuery = queries["q"]?.firstOrNull()
        val authorQuery = queries["author"]?.firstOrNull()
        when {
            // appliedFilters receives the whole parameter map, including the "q" entry itself.
            searchQuery != null -> ProductQuerySearchDestination(
                query = searchQuery,
                appliedFilters = queries,
            )
            authorQuery != null -> ProductCreatorSearchDestination(
                creator = ProductCreator(
                    name = authorQuery,
                ),
            )
            else -> HomeDestination
        }
    } else {
        HomeDestination
    }

    fun parseQueries(queries: String): Map<String, List<String>> = queries
        .split("&")
        .map {
            // No URL decoding happens. "a=b=c" keeps only "b", and a pair without "=" (including
            // the empty string after a bare "?") makes query[1] throw.
            val query = it.split("=")
            // groupBy collects repeated keys in order, so "q=a&q=b" becomes {q=[a, b]}.
            query[0] to query[1]
        }
        .groupBy(
            keySelector = { it.first },
            valueTransform = { it.second },
        )

    fun parseDestinationSafely(destinationUrl: String): Destination = try {
        parseDestination(destinationUrl)
    } catch (exception: Exception) {
        HomeDestination
    }
}
