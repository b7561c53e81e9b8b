package com.velvaren.syvazo.domain.ixlera.recommendation

/**
 * A product link that a messaging SDK recommendation led to: the product's name and id from the
 * link's path, and the recommendation campaign and correlation ids from its query.
 */
data class IxleraRecommendation(
    val productName: String,
    val productId: String,
    val campaignId: String,
    val correlationId: String,
) {
    /** A click can be reported only when the link carried all four parts. */
    fun isValid(): Boolean =
        productName.isNotBlank() && productId.isNotBlank() && campaignId.isNotBlank() && correlationId.isNotBlank()
}
