package com.velvaren.syvazo.parcelabledomain.purchase.cart.order

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionBanner
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltipDetails
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCartOrderPromotionBanner(
    val pclId: PCLOrderPromotionId,
    val pclUid: PCLOrderPromotionUid,
    val pclName: PCLMarkupString,
    val pclDescription: PCLMarkupString,
    val pclPromotionThreshold: PCLThresholdInfo,
    val pclTooltipDetails: PCLTooltipDetails?,
    val upsellDestinationUrl: String?,
    val pclProductTabs: PCLCartOrderPromotionProductsTabs?,
    val couponCode: String?,
) : Parcelable {

    /**
     * Nested optional values are converted only when present through let, so a missing tooltip or
     * tab set stays null and is never turned into an empty wrapper.
     */
    constructor(source: CartOrderPromotionBanner) : this(
        PCLOrderPromotionId(source.id),
        PCLOrderPromotionUid(source.uid),
        PCLMarkupString(source.name),
        PCLMarkupString(source.description),
        PCLThresholdInfo(source.threshold),
        source.tooltip?.let { PCLTooltipDetails(it) },
        source.upsellDestinationUrl,
        source.productsTabs?.let { PCLCartOrderPromotionProductsTabs(it) },
        source.couponCode,
    )

    /**
     * Reverses the constructor field by field: each wrapper is unwrapped with its own converter,
     * while the URL and coupon code are copied unchanged.
     */
    fun toDomain(): CartOrderPromotionBanner = CartOrderPromotionBanner(
        id = pclId.toOrderPromotionId(),
        uid = pclUid.toOrderPromotionUid(),
        name = pclName.toMarkupString(),
        description = pclDescription.toMarkupString(),
        threshold = pclPromotionThreshold.toThresholdInfo(),
        tooltip = pclTooltipDetails?.toDomain(),
        upsellDestinationUrl = upsellDestinationUrl,
        productsTabs = pclProductTabs?.toDomain(),
        couponCode = couponCode
    )

}
