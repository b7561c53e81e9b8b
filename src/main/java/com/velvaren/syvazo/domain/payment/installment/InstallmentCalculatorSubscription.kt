/*
 * Pairs a custom cart item with its price for the calculator's subscription input.
 */
package com.velvaren.syvazo.domain.payment.installment

import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.purchase.cart.CartCustomItem

data class InstallmentCalculatorSubscription(
    val item: CartCustomItem,
    val price: Money,
)
