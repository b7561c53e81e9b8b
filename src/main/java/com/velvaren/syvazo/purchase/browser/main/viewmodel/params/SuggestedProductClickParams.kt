/*
 * Carries what a suggested-product click needs: the product, the cart it belongs to, its list
 * position, its price and the Android View that was tapped.
 */
package com.velvaren.syvazo.purchase.browser.main.viewmodel.params

import android.view.View
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.CartId
import com.velvaren.syvazo.domain.purchase.cart.order.CartSuggestedProduct

data class SuggestedProductClickParams(
    val product: CartSuggestedProduct,
    val cartId: CartId,
    val sharedView: View,
    val itemListIndex: Int,
    val price: ProductPrice
)
