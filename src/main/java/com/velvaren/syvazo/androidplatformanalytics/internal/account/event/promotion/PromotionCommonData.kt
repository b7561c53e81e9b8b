/*
 * Holds the fields shared by the view and select promotion events. All fields except creativeName
 * and promotionName fall back to PromotionDefaults, and items defaults to one PremiumBannerItem.
 */
package com.velvaren.syvazo.androidplatformanalytics.internal.account.event.promotion

data class PromotionCommonData(
    val creativeName: String,
    val promotionName: String?,
    val category: String = PromotionDefaults.CATEGORY,
    val promotionId: String = PromotionDefaults.PROMOTION_ID,
    val creativeSlot: String = PromotionDefaults.CREATIVE_SLOT,
    val locationId: String = PromotionDefaults.LOCATION_ID,
    val items: List<PremiumBannerItem> = listOf(PremiumBannerItem()),
)
