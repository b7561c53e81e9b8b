/*
 * Groups optional sponsored-ad, ads-configuration, page and box details for a brand-page analytics
 * event; only pageType is required, and every other field defaults to null.
 */
package com.velvaren.syvazo.domain.empikanalytics

import com.velvaren.syvazo.domain.ads.config.AdsConfiguration
import com.velvaren.syvazo.domain.productsearch.SponsoredAdInfo

data class BrandHadoopEventData(
    val adInfo: SponsoredAdInfo? = null,
    val adsConfig: AdsConfiguration? = null,
    val pageName: String? = null,
    val boxName: String? = null,
    val boxType: HadoopBoxType? = null,
    val pageType: BrandPageType,
)
