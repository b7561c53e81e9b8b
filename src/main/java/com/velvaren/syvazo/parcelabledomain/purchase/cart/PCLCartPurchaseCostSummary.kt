/*
 * Mirrors the domain cart cost summary as a Parcelable that holds each amount as PCLMoney. The
 * secondary constructor converts from the domain type, and toCartPurchaseCostSummary converts
 * back, field by field.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import com.velvaren.syvazo.domain.purchase.cart.CartPurchaseCostSummary
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLCartPurchaseCostSummary(
    val productCost: PCLMoney,
    val deliveryCost: PCLMoney,
    val totalCost: PCLMoney,
    val amountToPay: PCLMoney,
    val totalCostWithoutDelivery: PCLMoney?
) : Parcelable {

    constructor(cartPurchaseCostSummary: CartPurchaseCostSummary) : this(
        productCost = PCLMoney(cartPurchaseCostSummary.productCost),
        deliveryCost = PCLMoney(cartPurchaseCostSummary.deliveryCost),
        totalCost = PCLMoney(cartPurchaseCostSummary.totalCost),
        amountToPay = PCLMoney(cartPurchaseCostSummary.amountToPay),
        totalCostWithoutDelivery = cartPurchaseCostSummary.totalCostWithoutDelivery?.let { PCLMoney(it) }
    )

    /**
     * Each money field is converted back with toMoney, and the nullable one uses a safe call.
     */
    fun toCartPurchaseCostSummary() = CartPurchaseCostSummary(
        productCost = productCost.toMoney(),
        deliveryCost = deliveryCost.toMoney(),
        totalCost = totalCost.toMoney(),
        amountToPay = amountToPay.toMoney(),
        totalCostWithoutDelivery = totalCostWithoutDelivery?.toMoney()
    )
}
