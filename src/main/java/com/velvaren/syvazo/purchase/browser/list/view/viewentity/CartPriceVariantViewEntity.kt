/*
 * Holds what one cart price variant line shows: a markup description, a money amount and the
 * variant type.
 */
package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.purchase.cart.CartPriceVariantType

data class CartPriceVariantViewEntity(
    val description: MarkupString,
    val price: Money,
    val variantType: CartPriceVariantType,
)
