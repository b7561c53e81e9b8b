/*
 * Exposes SearchResultsViewModel.onInitialSearchResult as a suspend function value taking a Result
 * of a nullable Resource.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

internal class InitialSearchResultHandler(
    private val viewModel: SearchResultsViewModel,
) : suspend (Result<Resource?>) -> Unit {
    override suspend fun invoke(result: Result<Resource?>) = viewModel.onInitialSearchResult(result)
}
