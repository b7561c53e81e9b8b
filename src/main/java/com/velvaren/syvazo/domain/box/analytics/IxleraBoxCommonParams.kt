package com.velvaren.syvazo.domain.box.analytics

/** What every messaging-SDK event of a box carries: screen, box title, campaign and slug. */
data class IxleraBoxCommonParams(
    val screen: String,
    val boxTitle: String,
    val campaignId: String,
    val campaignHash: String,
    val slug: String,
    val boxListingSource: BoxListingSource,
    val correlationId: String = "",
)
