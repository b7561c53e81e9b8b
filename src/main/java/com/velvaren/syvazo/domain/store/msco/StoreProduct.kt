package com.velvaren.syvazo.domain.store.msco

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.price.ProductPrice

/** A product found in a store in store mode: its gold id, names, image, creators, store price and main category. */
data class StoreProduct(
    val id: ProductGoldId,
    val title: ProductTitle,
    val subtitle: ProductSubtitle,
    val imageUrl: ImageUrl,
    val creators: ProductCreators,
    val productPrice: ProductPrice,
    val mainCategory: StoreProductCategory?,
)
