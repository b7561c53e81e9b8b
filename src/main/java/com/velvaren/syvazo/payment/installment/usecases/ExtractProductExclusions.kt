/*
 * Turns cart item identifiers into product exclusion entries by matching them against the items of
 * the currently loaded cart.
 */
package com.velvaren.syvazo.payment.installment.usecases

import com.velvaren.syvazo.cartstate.usecase.ExtractAllItemsFromCart
import com.velvaren.syvazo.cartstate.usecase.main.CurrentLoadedCartState
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.color.ColorEntity
import com.velvaren.syvazo.domain.color.ColorName
import com.velvaren.syvazo.domain.payment.installment.InstallmentExclusion
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItem
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import org.koin.core.annotation.Factory

@Factory
class ExtractProductExclusions(
    private val currentCart: CurrentLoadedCartState,
    private val extractItems: ExtractAllItemsFromCart
) {

    /**
     * Output order follows identifiers, not cart order, and a repeated identifier yields a
     * repeated entry: for identifiers [A, X, A] with cart items A and B, the result is two entries
     * for A.
     */
    fun extract(identifiers: List<CartItemId>): List<InstallmentExclusion.ProductExclusion> {
        val cartData = currentCart()
        // A missing cart state or cart gives an empty list instead of failing.
        val cart = cartData?.cart ?: return emptyList()
        // If two items share an id, associateBy keeps the last one.
        val products = extractItems.extractAllItems(cart).associateBy { it.id }

        // Identifiers with no matching cart item are dropped silently.
        return identifiers
            .mapNotNull { products[it] }
            .map { it.toProductExclusion() }
    }

    /**
     * The background colour is fixed, and a missing subtitle stays null instead of becoming an
     * empty markup string.
     */
    private fun CartItem.toProductExclusion(): InstallmentExclusion.ProductExclusion =
        InstallmentExclusion.ProductExclusion(
            cartItemId = (id),
            imageUrl = imageUrl,
            imageBackground = ColorEntity(ColorName.BACKGROUND_PRIMARY),
            title = MarkupString(title.value),
            subtitle = subtitle?.value?.let { MarkupString(it) },
            category = MarkupString(category.name.value)
        )
}
