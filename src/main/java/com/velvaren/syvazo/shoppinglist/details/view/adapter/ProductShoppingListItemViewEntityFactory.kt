/*
 * Turns a ShoppingListProduct into a row view entity. The product's current offer, if any,
 * supplies the cart item id, price, delivery text and tooltip. With no offer these stay null and
 * the button takes the not-in-cart colour. Every row starts not loading. The caller's cart lambda
 * is stored as it is, and the tooltip lambda is wrapped so a tap passes this product's tooltip
 * details.
 */
package com.velvaren.syvazo.shoppinglist.details.view.adapter

import com.velvaren.syvazo.cartstate.model.CartStateProxy
import com.velvaren.syvazo.domain.offer.DeliveryAvailable
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListProduct
import com.velvaren.syvazo.domain.ui.tooltip.TooltipDetails
import com.velvaren.syvazo.common.extension.toDisplayString

/** Makes a shopping list's product rows, the cart button coloured by whether the product is in the cart. */
class ProductShoppingListItemViewEntityFactory(
    private val cartState: CartStateProxy,
    private val cartActionResolver: ShoppingListCartActionResolver,
) {
    fun create(
        product: ShoppingListProduct,
        onCartClick: () -> Unit,
        onDeliveryPromiseClick: (TooltipDetails) -> Unit,
    ): ProductShoppingListItemViewEntity {
        val offer = product.currentOffer
        // Only an available delivery carries tooltip details; any other promise, or no offer,
        // leaves the row's delivery tap lambda null.
        val tooltip = (offer?.deliveryPromise as? DeliveryAvailable)?.tooltipDetails
        // The in-cart colour needs both an offer and a cart state holding its cart item id; for
        // example, no offer gives resolveColor(false).
        return ProductShoppingListItemViewEntity(
            productId = product.productId,
            cartItemId = offer?.cartItemId,
            title = product.title.value,
            creators = product.creators.text,
            price = offer?.price?.money?.toDisplayString(),
            deliveryPromise = offer?.deliveryPromise?.text?.asPlainString,
            cartActionColor = cartActionResolver.resolveColor(offer != null && cartState.containsItem(offer.cartItemId)),
            isLoading = false,
            onCartClick = onCartClick,
            onDeliveryPromiseClick = tooltip?.let { { onDeliveryPromiseClick(it) } },
        )
    }
}
