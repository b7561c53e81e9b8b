/*
 * Turns a product into banner promotion analytics data, using empty title and text when the banner
 * or its fields are absent.
 */
package com.velvaren.syvazo.product.viewmodel.mapper

import com.velvaren.syvazo.domain.product.Product
import com.velvaren.syvazo.domain.product.analytics.BannerPromotionData

fun Product.toBannerPromotionData() = BannerPromotionData(
    productId = id.value,
    bannerTitle = banner?.title.orEmpty(),
    bannerText = banner?.text.orEmpty()
)
