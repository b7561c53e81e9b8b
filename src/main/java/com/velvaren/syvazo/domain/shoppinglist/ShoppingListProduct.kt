package com.velvaren.syvazo.domain.shoppinglist

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.offer.CurrentOffer
import com.velvaren.syvazo.domain.price.PriceRibbon
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductProfit
import com.velvaren.syvazo.domain.product.ProductRating
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategory

/** A product on a shopping list, with its current offer when it has one. */
data class ShoppingListProduct(
    val productId: ProductId,
    val title: ProductTitle,
    val subtitle: ProductSubtitle?,
    val image: ImageUrl,
    val creators: ProductCreators,
    val currentOffer: CurrentOffer?,
    val priceRibbon: PriceRibbon?,
    val mainCategory: ProductCategory?,
    val additionalProfits: List<ProductProfit>,
    val rating: ProductRating?,
)
