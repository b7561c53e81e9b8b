/*
 * Groups the callbacks handed to each promotion product list item: adding a product to the cart,
 * removing a cart item by its id, tapping an energy class, and opening a product.
 */
package com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel

import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.domain.product.ProductEnergyClass
import com.velvaren.syvazo.domain.subscriptionfree.promotion.product.PromotionProduct
import com.velvaren.syvazo.subscriptiondetails.promodetails.viewmodel.params.NavigateToProductParams

data class PromotionDetailsItemActions(
    val onAddToCartClick: (PromotionProduct) -> Unit,
    val onRemoveFromCartClick: (CartItemId) -> Unit,
    val onEnergyClassClick: (ProductEnergyClass) -> Unit,
    val onProductClick: (NavigateToProductParams) -> Unit
)
