package com.velvaren.syvazo.domain

/** An order whose seller the user can review, as the backend sends it: the seller and the order's product images. */
data class APIMerchantPendingReview(
    val orderId: String,
    val merchant: APIMerchant,
    val text: String,
    val description: APIMarkupString,
    val imageUrls: List<String>,
)
