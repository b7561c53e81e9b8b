package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.ImageUrl
import com.velvaren.syvazo.domain.ads.config.AdsConfiguration
import com.velvaren.syvazo.domain.offer.Merchant
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.product.ProductTitle
import com.velvaren.syvazo.domain.product.category.ProductCategory
import com.velvaren.syvazo.domain.product.price.ProductPrice
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo

/** A sponsored product of an ads slider, always with its ad data and ads configuration. */
data class AdsProduct(
    val productId: ProductId,
    val title: ProductTitle,
    val image: ImageUrl,
    val price: ProductPrice,
    val merchant: Merchant,
    val categories: List<ProductCategory>,
    val adInfo: SponsoredAdInfo,
    val adsConfig: AdsConfiguration,
)
