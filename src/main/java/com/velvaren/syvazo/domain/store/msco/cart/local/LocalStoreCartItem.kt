package com.velvaren.syvazo.domain.store.msco.cart.local

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategoryName
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.store.msco.ProductGoldId

/** A product in the device's store-mode cart: what the scan showed, how many, and whether it was scanned. */
data class LocalStoreCartItem(
    val productGoldId: ProductGoldId,
    val imageUrl: ImageUrl,
    val title: ProductTitle,
    val subtitle: ProductSubtitle,
    val category: ProductCategoryName?,
    val totalItemPrice: ProductPrice,
    val amount: Int,
    val creators: String,
    val isScanned: Boolean,
)
