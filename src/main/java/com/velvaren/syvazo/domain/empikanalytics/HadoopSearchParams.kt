/*
 * Search analytics parameters; category, searchId and pageType are required, while the other
 * properties may be null.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HadoopSearchParams(
    val query: String?,
    val category: String,
    val searchId: String,
    val adsInfo: String?,
    val adsPlacements: String?,
    val pageType: SearchPageType,
    val autocompleteQuery: String?
)
