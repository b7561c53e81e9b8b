package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionId

/**
 * Every call carries the whole cart as CartSection items plus the promotion id, name and
 * description. Only trackUpsellPromotionViewed takes no single BoxProduct.
 */
interface UpsellAnalytics {
    fun trackUpsellViewed(
        items: List<CartSection>,
        item: BoxProduct,
        promotionId: OrderPromotionId,
        promotionName: String,
        promotionDescription: String
    )

    fun trackUpsellItemClicked(
        items: List<CartSection>,
        item: BoxProduct,
        promotionId: OrderPromotionId,
        promotionName: String,
        promotionDescription: String
    )

    fun trackUpsellPromotionViewed(
        items: List<CartSection>,
        promotionId: OrderPromotionId,
        promotionName: String,
        promotionDescription: String
    )

    fun trackUpsellItemAdded(
        items: List<CartSection>,
        item: BoxProduct,
        promotionId: OrderPromotionId,
        promotionName: String,
        promotionDescription: String
    )
}
