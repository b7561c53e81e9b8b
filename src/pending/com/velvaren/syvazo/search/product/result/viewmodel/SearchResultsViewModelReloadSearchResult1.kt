/*
 * Adapts the view model's result handling into a suspend callback that takes a Result. invoke
 * casts the bound receiver to SearchResultsViewModel, passes the result to
 * SearchResultsViewModel.onResultReceived and discards whatever that returns.
 */
package com.velvaren.syvazo.search.product.result.viewmodel

import kotlin.jvm.internal.AdaptedFunctionReference

internal class SearchResultsViewModelReloadSearchResult1(owner: Any?) :
    AdaptedFunctionReference(2, owner, SearchResultsViewModel::class.java, "onReloadSearchResult", "onReloadSearchResult(Ljava/lang/Object;)V", 4),
    suspend (Result<Any?>) -> Unit {
    suspend fun reloadSearchResult(result: Result<Any?>): Any? = SearchResultsViewModel.onResultReceived(this.receiver as SearchResultsViewModel, result)

    override suspend fun invoke(result: Result<Any?>) {
        reloadSearchResult(result)
    }
}
