package com.velvaren.syvazo.domain.subscriptionfree.promotion.product

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.price.PriceRibbon
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductEnergyClass
import com.velvaren.syvazo.domain.product.ProductProfit
import com.velvaren.syvazo.domain.product.ProductRating
import com.velvaren.syvazo.domain.product.ProductRibbon
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.ProductSubtitle
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.purchase.cart.ProductPurchaseIds

/** A product in a loyalty promotion, with what its tile and the promotion page show. */
data class PromotionProduct(
    val ids: ProductPurchaseIds,
    val title: ProductTitle,
    val category: ProductCategory,
    val images: List<ImageUrl>,
    val price: ProductPrice,
    val priceRibbon: PriceRibbon?,
    val rating: ProductRating,
    val creators: ProductCreators?,
    val subtitle: ProductSubtitle?,
    val ribbon: ProductRibbon?,
    val descriptions: List<MarkupString>,
    val profits: List<ProductProfit>,
    val status: ProductStatus,
    val energyClass: ProductEnergyClass?,
)
