/*
 * Holds the state of the cart browser's standard-versus-premium price selector, together with its
 * click callbacks, and wraps itself in a browser item. The item holds this same entity, so a
 * toggle made through switchPriceVariant shows through it without building a new item.
 */
package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.purchase.cart.CartPriceVariantType
import com.velvaren.syvazo.domain.subscription.SubscriptionOffer
import com.velvaren.syvazo.purchase.browser.list.view.adapter.PriceVariantSelectorCartBrowserItem

/**
 * selectedVariantType is the only mutable field; every other value, including both callbacks, is
 * fixed at construction.
 */
class PriceVariantSelectorCartBrowserViewEntity(
    val standardPriceVariant: CartPriceVariantViewEntity,
    val premiumPriceVariant: CartPriceVariantViewEntity,
    val selectedSubscriptionOffer: SubscriptionOffer,
    val selectedSubscriptionOfferValueRight: Label,
    var selectedVariantType: CartPriceVariantType,
    val processedCartSubscriptionBenefits: List<CartSubscriptionProcessedBenefit>,
    val priceStatement: Label?,
    val onOpenSubscriptionOfferSheetClick: () -> Unit,
    val onPriceVariantChange: (CartPriceVariantType) -> Unit,
) {
    /**
     * Computed on each read, so it reflects switchPriceVariant without rebuilding the entity.
     */
    val isPremiumSelected get() = selectedVariantType == CartPriceVariantType.PREMIUM

    fun toBrowserItem() = PriceVariantSelectorCartBrowserItem(
        entity = this,
    )

    /**
     * Changes the selection in place and does not call onPriceVariantChange.
     */
    fun switchPriceVariant() {
        selectedVariantType = selectedVariantType.other()
    }
}
