/*
 * Bundles what is known about a product box on a page (product, its position, sponsored-ad info,
 * ads configuration, box identity and placement) around the one required pageType; every other
 * field defaults to null.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.ads.config.AdsConfiguration
import com.velvaren.syvazo.domain.product.ProductId
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo

data class BoxHadoopEventData(
    val productId: ProductId? = null,
    val positionOrder: Int? = null,
    val adInfo: SponsoredAdInfo? = null,
    val adsConfig: AdsConfiguration? = null,
    val pageProductId: String? = null,
    val pageName: String? = null,
    val boxName: String? = null,
    val boxPosition: Int? = null,
    val boxPositionOrder: Int? = null,
    val boxType: HadoopBoxType? = null,
    val pageType: BoxPageType
)
