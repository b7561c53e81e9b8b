package com.velvaren.syvazo.domain.store.msco.cart

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.store.msco.ProductGoldId
import com.velvaren.syvazo.domain.store.msco.StoreProductCategory

/** One line of the processed store cart: the product, its count and total price, and the backend's message on it. */
data class StoreCartItem(
    val id: ProductGoldId,
    val creators: ProductCreators,
    val totalItemPrice: ProductPrice,
    val title: ProductTitle,
    val subtitle: ProductSubtitle,
    val imageUrl: ImageUrl,
    val itemCount: Int,
    val mainCategory: StoreProductCategory,
    val message: StoreCartItemMessage?,
    val available: Boolean,
)
