package com.velvaren.syvazo.domain.search.model

/** Where a fetch of the search filters stands: loading, done, or failed with its error. */
sealed interface FetchFiltersStatus {
    /** The filters are being fetched. */
    data object Loading : FetchFiltersStatus

    /** The filters were fetched and applied. */
    data object Success : FetchFiltersStatus

    /** The fetch failed or gave unusable filters. */
    data class Failure(val error: FilterError) : FetchFiltersStatus
}
