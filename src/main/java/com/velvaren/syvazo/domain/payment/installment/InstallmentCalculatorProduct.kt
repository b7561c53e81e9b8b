/*
 * One priced cart line for the installment calculator, built either from a merchant cart item or
 * from a current offer with an explicit quantity and installment option.
 */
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
     * A cart item without a price becomes Money.zero(), so the line still reaches the calculator
     * with zero value.
     */
    constructor(item: MerchantCartItem) : this(
        item.item.id,
        item.merchant.id,
        item.item.quantity.value,
        item.item.price?.money ?: Money.zero(),
        item.item.installmentOption,
    )

    /**
     * The quantity comes from the caller, not the offer.
     */
    constructor(offer: CurrentOffer, quantity: Int, installmentOption: String?) : this(
        offer.cartItemId,
        offer.merchantId,
        quantity,
        offer.price.money,
        installmentOption
    )
}
