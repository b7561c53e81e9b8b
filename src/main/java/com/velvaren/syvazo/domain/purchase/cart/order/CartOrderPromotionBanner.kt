package com.velvaren.syvazo.domain.purchase.cart.order

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.ThresholdInfo
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import java.io.Serializable

/** A promotion of a cart order: its texts, threshold, tooltip, products tabs and coupon code. */
data class CartOrderPromotionBanner(
    val id: OrderPromotionId,
    val uid: OrderPromotionUid,
    val name: MarkupString,
    val description: MarkupString,
    val threshold: ThresholdInfo,
    val tooltip: TooltipDetails? = null,
    val upsellDestinationUrl: String? = null,
    val productsTabs: CartOrderPromotionProductsTabs? = null,
    val couponCode: String? = null,
) : Serializable
