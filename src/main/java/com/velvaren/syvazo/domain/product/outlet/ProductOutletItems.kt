package com.velvaren.syvazo.domain.product.outlet

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.instantpurchaserecommendations.RecommendedProducts
import com.velvaren.syvazo.domain.offer.MerchantId
import com.velvaren.syvazo.domain.product.MerchantsInfo
import com.velvaren.syvazo.domain.product.ProductAvailableFundsInfo
import com.velvaren.syvazo.domain.product.ProductCreators
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductStatus
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.category.ProductCategoryHierarchy

/**
 * A product's outlet offers page: the product, its outlet offers and the filters they can be
 * narrowed by, with the sellers' info, recommendations and funds info.
 */
data class ProductOutletItems(
    val productId: ProductId,
    val merchantId: MerchantId?,
    val title: ProductTitle,
    val imageUrl: ImageUrl,
    val mainCategory: ProductCategory,
    val categories: ProductCategoryHierarchy,
    val creators: ProductCreators,
    val merchantsInfo: MerchantsInfo,
    val outletOffers: List<OutletOffer>,
    val status: ProductStatus,
    val availableFilters: List<OutletFilter>,
    val availableFundsInfo: ProductAvailableFundsInfo?,
    val recommendations: RecommendedProducts?,
)
