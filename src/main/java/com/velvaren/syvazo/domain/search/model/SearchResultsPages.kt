/*
 * Tracks the fetched pages of search results with a fetch status. Each with* method returns a
 * copy. withSinglePage restarts the page list, withAppendedPage grows it, and the failure and
 * loading methods keep the pages.
 */
package com.velvaren.syvazo.domain.search.model

import com.velvaren.syvazo.domain.productsearch.SearchProductsResult

data class SearchResultsPages(
    val pages: List<SearchProductsResult> = emptyList(),
    val status: FetchSearchResultsStatus = FetchSearchResultsStatus.Loading
) {
    fun withFailure(cause: Throwable) =
        copy(status = FetchSearchResultsStatus.Failure(cause))

    fun withLoading() =
        copy(status = FetchSearchResultsStatus.Loading)

    /**
     * Replaces all pages with this one; an empty product list gives EmptyResults, otherwise
     * Success.
     */
    fun withSinglePage(result: SearchProductsResult) =
        copy(
            pages = listOf(result),
            status = if (result.searchProducts.isEmpty()) {
                FetchSearchResultsStatus.EmptyResults
            } else {
                FetchSearchResultsStatus.Success
            }
        )

    /**
     * Positional copy, with pages first and then status; the status is Success even when the
     * appended page has no products.
     */
    fun withAppendedPage(result: SearchProductsResult) =
        copy(pages + result, FetchSearchResultsStatus.Success)
}
