/*
 * Parcelable snapshot of a search's analytics context: the query, where the suggestion came from,
 * its optional position, and whether the search was limited.
 */
package com.velvaren.syvazo.search.product.result.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.velvaren.syvazo.domain.productsearch.SuggestionSource
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class SearchAnalyticsData(
    val query: String,
    val suggestionSource: SuggestionSource,
    val suggestionPosition: Int?,
    val isLimitedSearching: Boolean,
) : Parcelable
