package com.velvaren.syvazo.parcelabledomain.search

import android.os.Parcelable

import com.velvaren.syvazo.domain.productsearch.SearchProductSponsoredAd
import com.velvaren.syvazo.parcelabledomain.tooltip.PCLTooltip

import kotlinx.parcelize.Parcelize

@Parcelize
class PCLSearchProductSponsoredAd(
    val pclAdInfo: PCLSponsoredAdInfo,
    val pclAdsTooltip: PCLTooltip
) : Parcelable {

    /**
     * Unwraps adInfo to its raw value first, because PCLSponsoredAdInfo stores only that string.
     */
    constructor(sponsoredAd: SearchProductSponsoredAd) : this(
        PCLSponsoredAdInfo(sponsoredAd.adInfo.value),
        PCLTooltip(sponsoredAd.adsTooltip)
    )

    fun toDomain(): SearchProductSponsoredAd = SearchProductSponsoredAd(pclAdInfo.toDomain(), pclAdsTooltip.toDomain())
}
