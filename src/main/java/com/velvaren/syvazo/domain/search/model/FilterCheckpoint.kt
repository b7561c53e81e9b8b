/*
 * Holds params to roll back to or to retry, plus optional filters to restore.
 */
package com.velvaren.syvazo.domain.search.model

data class FilterCheckpoint(
    val rollbackParams: SearchParams,
    val retryParams: SearchParams,
    val rollbackFilters: Filters?
)
