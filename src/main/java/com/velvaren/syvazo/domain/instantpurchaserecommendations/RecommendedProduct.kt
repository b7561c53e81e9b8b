package com.velvaren.syvazo.domain.instantpurchaserecommendations

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductRating
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.order.item.CartItemId

/** A recommended product: the offer to add to the cart, how it is shown and its categories. */
data class RecommendedProduct(
    val productId: ProductId,
    val cartItemId: CartItemId,
    val merchantId: MerchantId,
    val title: ProductTitle,
    val subtitle: String,
    val creators: ProductCreators,
    val mainCategory: ProductCategory,
    val categories: ProductCategoryHierarchy,
    val image: ImageUrl,
    val price: ProductPrice,
    val rating: ProductRating,
)
