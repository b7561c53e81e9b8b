/*
 * Converts a cart summary between its domain form and a Parcelable mirror; the constructor wraps
 * its items and optional total, and toCartSummary unwraps them.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.CartSummary
import com.velvaren.syvazo.parcelabledomain.PCLMoney
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCartSummary(
    val items: List<PCLCartSummaryItem>,
    val pclNonDiscountedTotalCartValue: PCLMoney?
) : Parcelable {
    /**
     * The domain total is stored in pclNonDiscountedTotalCartValue, and a null total stays null.
     */
    constructor(source: CartSummary) : this (
        items = source.items.map { item -> PCLCartSummaryItem(item) },
        pclNonDiscountedTotalCartValue = source.total?.let {
            PCLMoney(
                it
            )
        }
    )

    /**
     * Each item is unwrapped in order, so an empty items list gives an empty domain list.
     */
    fun toCartSummary(): CartSummary {
        return CartSummary(
            items = items.map { item -> item.toDomain() },
            total = pclNonDiscountedTotalCartValue?.toMoney()
        )
    }
}
