/*
 * Lists the ways a filter request can fail; only a network error carries its underlying exception.
 */
package com.velvaren.syvazo.domain.search.model

sealed interface FilterError {

    data object EmptyFilters : FilterError

    data object EmptyResults : FilterError

    data class NetworkError(
        val cause: Throwable
    ) : FilterError
}
