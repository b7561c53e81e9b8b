/*
 * Reports upsell activity for a box: a promotion seen, and an item seen, clicked or added.
 */
package com.velvaren.syvazo.platformanalytics

import com.velvaren.syvazo.domain.box.BoxProduct
import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionId

/**
 * Every call carries the box's products plus the promotion id, name and
 * description. Only trackUpsellPromotionViewed takes no single BoxProduct.
 */
interface UpsellAnalytics {
    /**
     * All three promotion fields are nullable, so an upsell with no promotion attached can still
     * be reported.
     */
    fun trackUpsellViewed(
        items: List<BoxProduct>,
        item: BoxProduct,
        promotionId: OrderPromotionId?,
        promotionName: String?,
        promotionDescription: String?
    )

    fun trackUpsellItemClicked(
        items: List<BoxProduct>,
        item: BoxProduct,
        promotionId: OrderPromotionId?,
        promotionName: String?,
        promotionDescription: String?
    )

    fun trackUpsellPromotionViewed(
        items: List<BoxProduct>,
        promotionId: OrderPromotionId?,
        promotionName: String?,
        promotionDescription: String?
    )

    /**
     * items is the box's product list and item the added one; the interface does not require item
     * to be among items.
     */
    fun trackUpsellItemAdded(
        items: List<BoxProduct>,
        item: BoxProduct,
        promotionId: OrderPromotionId?,
        promotionName: String?,
        promotionDescription: String?
    )
}
