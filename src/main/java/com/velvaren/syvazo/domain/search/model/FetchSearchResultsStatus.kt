/*
 * Lists the outcomes a search fetch can report, with the failure case carrying its cause.
 */
package com.velvaren.syvazo.domain.search.model

sealed interface FetchSearchResultsStatus {
    data object Success : FetchSearchResultsStatus
    data object Loading : FetchSearchResultsStatus
    data object EmptyResults : FetchSearchResultsStatus
    data class Failure(val cause: Throwable) : FetchSearchResultsStatus
}
