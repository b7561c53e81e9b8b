/*
 * Carries the search context for AESearchEvent; only category, searchId and pageType are non-null.
 */
package com.velvaren.syvazo.event

class AESearchParams(
    val query: String?,
    val category: String,
    val searchId: String,
    val sort: String?,
    val filter: String?,
    val pageType: AESearchPageType,
    val origin: String?
) : VelvarenAnalyticsEvent
