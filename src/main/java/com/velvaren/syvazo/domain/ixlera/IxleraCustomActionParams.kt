package com.velvaren.syvazo.domain.ixlera

import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.shoppinglist.ShoppingListName

/** An app action that a messaging SDK in-app custom action asks for, with its parameters. */
sealed interface IxleraCustomActionParams {

    /** Add the product [productId] of [merchantId] to the cart. */
    data class AddToCart(
        val productId: ProductId,
        val merchantId: MerchantId,
    ) : IxleraCustomActionParams

    /** Add the product [productId] to the shopping list named [shoppingListName]. */
    data class AddToShoppingList(
        val productId: ProductId,
        val shoppingListName: ShoppingListName,
    ) : IxleraCustomActionParams
}
