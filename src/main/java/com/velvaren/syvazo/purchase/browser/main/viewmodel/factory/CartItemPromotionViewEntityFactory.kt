package com.velvaren.syvazo.purchase.browser.main.viewmodel.factory

import com.velvaren.syvazo.common.extension.toLabel
import com.velvaren.syvazo.common.markup.toMarkup
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotion
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.CartItemPromotionRibbonViewEntity
import com.velvaren.syvazo.purchase.browser.list.view.viewentity.CartItemPromotionViewEntity

object CartItemPromotionViewEntityFactory {

    /**
     * Every covered item gets the promotion colour. Only the ribbons depend on the item's
     * position.
     */
    fun create(
        promotion: CartOrderPromotion,
        cartItemId: CartItemId
    ) = CartItemPromotionViewEntity(
        color = promotion.color,
        promotionRibbonViewEntities = createRibbons(promotion, cartItemId)
    )

    /**
     * first() throws if cartItemIdsCovered is empty. For covered ids [A, B], A gets ribbons and B
     * gets null.
     */
    fun createRibbons(
        promotion: CartOrderPromotion,
        cartItemId: CartItemId
    ): List<CartItemPromotionRibbonViewEntity>? {
        // Ribbons are shown only on the first item covered by the promotion
        return if (promotion.cartItemIdsCovered.first() != cartItemId) {
            null
        } else {
            // Makes one ribbon per message. With no messages this returns an empty list, not null.
            promotion.messages.map { message ->
                CartItemPromotionRibbonViewEntity(
                    name = message.name.toLabel(),
                    description = message.description?.toMarkup(),
                    color = promotion.color
                )
            }
        }
    }
}
