/*
 * Bundles a suggested product with its position in the item list and its price, for adding it.
 */
package com.velvaren.syvazo.purchase.browser.main.viewmodel.params

import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.order.CartSuggestedProduct

data class AddSuggestedProductParams(
    val product: CartSuggestedProduct,
    val itemListIndex: Int,
    val price: ProductPrice
)
