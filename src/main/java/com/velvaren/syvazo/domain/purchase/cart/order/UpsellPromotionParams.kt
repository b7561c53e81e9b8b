/*
 * Groups the values for a promotion upsell, with a required promotion threshold and optional URL,
 * product tabs and coupon code.
 */
package com.velvaren.syvazo.domain.purchase.cart.order

import com.velvaren.syvazo.domain.ThresholdInfo
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.purchase.form.OrderType
import com.velvaren.syvazo.domain.purchase.promotion.PromotionInfo

/**
 * Not a data class, so equality is by identity.
 */
class UpsellPromotionParams(
    val orderType: OrderType,
    val promotionInfo: PromotionInfo,
    val merchant: Merchant,
    val promotionThresholdInfo: ThresholdInfo,
    val upsellDestinationUrl: String?,
    val productTabs: CartOrderPromotionProductsTabs?,
    val couponCode: String?
)
