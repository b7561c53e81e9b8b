/*
 * Wraps a cart summary item and its nested child items in Parcelable form and converts it back,
 * walking the child tree recursively in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.purchase.cart

import android.os.Parcelable
import com.velvaren.syvazo.domain.purchase.cart.CartSummaryItem
import com.velvaren.syvazo.parcelabledomain.PCLMarkupString
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLCartSummaryItem(
    val title: PCLMarkupString,
    val description: PCLMarkupString,
    val children: List<PCLCartSummaryItem>?
) : Parcelable {
    /**
     * The domain value becomes description. A null items list stays null rather than becoming
     * empty, and each child goes through this same constructor.
     */
    constructor(source: CartSummaryItem) : this(
        PCLMarkupString(source.title),
        PCLMarkupString(source.value),
        source.items?.map(::PCLCartSummaryItem)
    )

    fun toDomain(): CartSummaryItem = CartSummaryItem(
        title.toMarkupString(),
        description.toMarkupString(),
        children?.map { it.toDomain() }
    )
}
