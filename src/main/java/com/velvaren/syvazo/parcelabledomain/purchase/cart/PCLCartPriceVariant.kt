/*
 * Pairs a cost with its markup description in parcelable form; PCLCartPriceOffer holds two of
 * these, one for retail and one for subscription totals.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import com.velvaren.syvazo.domain.purchase.cart.CartPriceVariant
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PCLCartPriceVariant(
    val pclTotalCost: PCLMoney,
    val pclDescription: PCLMarkupString
) : Parcelable {

    /**
     * Each field converts through its wrapper, PCLMoney or PCLMarkupString; toCartPriceVariant
     * reverses this through toMoney and toMarkupString.
     */
    constructor(cartPriceVariant: CartPriceVariant) : this(
        pclTotalCost = PCLMoney(cartPriceVariant.totalCost),
        pclDescription = PCLMarkupString(cartPriceVariant.description)
    )

    fun toCartPriceVariant(): CartPriceVariant = CartPriceVariant(
        totalCost = pclTotalCost.toMoney(),
        description = pclDescription.toMarkupString()
    )
}
