package com.velvaren.syvazo.domain.payment.installment

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.CurrentOffer
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.purchase.cart.order.item.MerchantCartItem

data class InstallmentCalculatorProduct(
    val cartItemId: CartItemId,
    val merchantId: MerchantId,
    val quantity: Int,
    val currentPrice: Money,
    val installmentOption: String?,
) {

    /**
     * Cart item supplies id, quantity, price and option; merchant supplies its id.
     */
    constructor(item: MerchantCartItem) : this(
        item.cartItem.id,
        item.merchant.id,
        item.cartItem.quantity.value,
        item.cartItem.currentPrice,
        item.cartItem.installmentOption,
    )

    /**
     * The offer supplies ids and current price; quantity and option come from the caller.
     */
    constructor(offer: CurrentOffer, quantity: Int, installmentOption: String?) : this(
        offer.cartItemId,
        offer.merchantId,
        quantity,
        offer.prices.current,
        installmentOption
    )
}
