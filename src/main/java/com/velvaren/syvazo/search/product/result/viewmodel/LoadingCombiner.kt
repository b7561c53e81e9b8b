/*
 * Reports loading as true when either a search or a paging refresh is active.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

internal object LoadingCombiner : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(isSearching: Boolean, isPagingRefresh: Boolean): Boolean {
        return isSearching or isPagingRefresh
    }
}
