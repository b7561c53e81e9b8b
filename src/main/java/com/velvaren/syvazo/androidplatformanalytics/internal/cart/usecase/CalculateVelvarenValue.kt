package com.velvaren.syvazo.androidplatformanalytics.internal.cart.usecase

import com.velvaren.syvazo.domain.purchase.cart.Cart
import java.math.BigDecimal

internal class CalculateVelvarenValue {
    operator fun invoke(cart: Cart): BigDecimal {
        return calculateValue(cart)
    }

    // Sum of the values of all Velvaren orders in the cart
    private fun calculateValue(cart: Cart): BigDecimal {
        // With no Velvaren orders this returns zero.
        return cart.velvarenOrders.sumOf { it.totalCost.amount }
    }
}
