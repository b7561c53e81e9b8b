/*
 * Promotion summary; banners is nullable, which is distinct from an empty banner list.
 */
package com.velvaren.syvazo.domain.subscriptionfree.promotion

import com.velvaren.syvazo.domain.ImageUrl

data class Promotion(
    val id: PromotionId,
    val name: PromotionName,
    val image: ImageUrl,
    val banners: PromotionBannerList?
)
