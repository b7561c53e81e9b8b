/*
 * Recommended product entry holding product and cart item ids, display fields, an in-cart flag and
 * two click callbacks. The callbacks take no arguments, so any ids or positions they report must
 * be captured when the entity is built.
 */
package com.velvaren.syvazo.instantpurchase.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId
import com.velvaren.syvazo.ui.components.price.ProductPriceViewEntity

data class InstantPurchaseRecommendedProductViewEntity(
    val id: ProductId,
    val cartItemId: CartItemId,
    val thumbnail: ImageUrl,
    val title: Label,
    val price: ProductPriceViewEntity,
    val creators: Label?,
    val onAddToCartClick: () -> Unit,
    val isInCart: Boolean,
    val onProductClick: () -> Unit,
) : InstantPurchaseRecommendationViewEntity()
