package com.velvaren.syvazo.domain.product.price

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.price.PriceType
import java.io.Serializable

/** A product's price: the amount, its kind, an optional second amount and notes. */
data class ProductPrice(
    val money: Money,
    val priceType: PriceType,
    val secondaryMoney: Money? = null,
    val markupStrings: List<MarkupString>? = null,
) : Serializable {
    /** The amount of the price. */
    val amount: Money get() = money

    companion object {
        /** No known price: zero in the shop's own price type. */
        fun empty() = ProductPrice(Money.zero(), PriceType.VELVAREN_COM)
    }
}
