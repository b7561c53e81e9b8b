package com.velvaren.syvazo.purchase.form.main.model.usecase

import com.velvaren.syvazo.common.extension.orZero
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.purchase.cart.Cart
import com.velvaren.syvazo.domain.purchase.cart.CartPriceOffer
import com.velvaren.syvazo.domain.purchase.form.state.PurchaseFormSettings

class GetCartTotalCost(
    private val cart: Cart,
) {

    val priceOffer: CartPriceOffer?
        get() = cart.priceOffer

    val hasPriceOffer: Boolean
        get() = cart.priceOffer != null

    fun PurchaseFormSettings.hasDeliveryMethod() = deliveryMethod != null

    fun getCartTotal(): Money = cart.totalPrice.orZero()

    fun getDeliveryOfferCost(): Money = priceOffer?.deliveryVariant?.price.orZero()

    fun getStandardOfferCost(): Money = priceOffer?.standardVariant?.price.orZero()

    /**
     * A chosen delivery method selects the delivery variant; otherwise the standard variant
     * applies.
     */
    fun getOfferCostBySettings(settings: PurchaseFormSettings) =
        if (settings.hasDeliveryMethod()) getDeliveryOfferCost() else getStandardOfferCost()

    /**
     * With a price offer, the offer variant's price replaces the cart total, and a missing variant
     * counts as zero via orZero.
     */
    fun getTotalCost(settings: PurchaseFormSettings) = if (hasPriceOffer) {
        getOfferCostBySettings(settings)
    } else {
        getCartTotal()
    }
}
