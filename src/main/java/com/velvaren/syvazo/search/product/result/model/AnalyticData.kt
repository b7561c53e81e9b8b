/*
 * Parcelable search details: the query, how it was chosen, and whether searching was limited.
 */
package com.velvaren.syvazo.search.product.result.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AnalyticData(
    val query: String,
    val searchMethod: SearchMethod,
    val isLimitedSearching: Boolean
) : Parcelable
