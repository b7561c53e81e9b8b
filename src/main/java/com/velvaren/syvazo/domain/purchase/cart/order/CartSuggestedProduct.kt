/*
 * Describes one suggested product for the cart: its product id, cart item id, title, creators,
 * image, category, price, merchant and rating, plus an optional discount and delivery promise.
 */
package com.velvaren.syvazo.domain.purchase.cart.order

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.Money
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductRating
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

data class CartSuggestedProduct(
    val id: ProductId,
    val cartItemId: CartItemId,
    val title: ProductTitle,
    val subtitle: String,
    val creators: ProductCreators,
    val imageUrl: ImageUrl,
    val categoryHierarchy: ProductCategoryHierarchy,
    val productPrice: ProductPrice,
    val merchantId: MerchantId,
    val rating: ProductRating,
    val discount: Money?,
    val deliveryPromise: String?
)
