package com.velvaren.syvazo.domain.review.merchant.pending

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.order.online.OnlineOrderId
import java.io.Serializable

/** A seller of an order that the user can review, with the order's product images. */
data class MerchantPendingReview(
    val orderId: OnlineOrderId,
    val merchant: Merchant,
    val text: String,
    val description: MarkupString,
    val imageUrls: List<ImageUrl>,
) : Serializable
