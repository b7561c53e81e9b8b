/*
 * Builds a domain upsell query from the screen's search inputs and hands it to the repository,
 * returning the repository's result as is. @Factory makes Koin build a new instance for each
 * injection.
 */
package com.velvaren.syvazo.purchase.browser.upsell.usecase

import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.CartOrderPromotionProductsTabId
import com.velvaren.syvazo.domain.purchase.cart.order.OrderPromotionId
import com.velvaren.syvazo.purchase.browser.upsell.model.UpsellProductsRepository

import org.koin.core.annotation.Factory

@Factory
class FindUpsellProducts(
    private val repository: UpsellProductsRepository,
) {

    /**
     * Only the merchant's merchantId goes into the query. The other arguments keep their order,
     * and nulls are forwarded unchanged.
     */
    fun findProducts(
        query: String?,
        merchant: Merchant,
        promotionId: OrderPromotionId?,
        cartContainsPremium: Boolean,
        tabId: CartOrderPromotionProductsTabId?,
        cartId: CartId?,
    ) = repository.findUpsellProducts(
        // Domain query object, not this use case
        com.velvaren.syvazo.domain.purchase.upsell.FindUpsellProducts(
            query,
            merchant.merchantId,
            promotionId,
            cartContainsPremium,
            tabId,
            cartId
        )
    )
}
