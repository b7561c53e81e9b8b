/*
 * Mirrors BannerAnalyticsConfig field for field so the config can be written to a Parcel: the
 * secondary constructor copies in from the domain value, and toBannerAnalyticsConfig copies back
 * out.
 */
package com.velvaren.syvazo.parcelabledomain.analytics

import android.os.Parcelable
import com.velvaren.syvazo.domain.analytics.BannerAnalyticsConfig
import com.velvaren.syvazo.domain.box.BoxContentSource
import com.velvaren.syvazo.domain.product.analytics.AddToCartSource
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLBannerAnalyticsConfig(
    val boxIndex: Int?,
    val bannerName: String?,
    val bannerSource: BoxContentSource,
    val source: AddToCartSource?,
    val category: String?,
    val bannerIndex: Int?,
) : Parcelable {
    /**
     * Passes all six values by position, so reordering the primary constructor's parameters could
     * silently swap same-typed fields such as boxIndex and bannerIndex, or bannerName and
     * category.
     */
    constructor(config: BannerAnalyticsConfig) : this(
        config.boxIndex,
        config.bannerName,
        config.bannerSource,
        config.source,
        config.category,
        config.bannerIndex
    )

    /**
     * Named arguments keep this direction independent of parameter order, and null fields stay
     * null.
     */
    fun toBannerAnalyticsConfig() = BannerAnalyticsConfig(
        boxIndex = boxIndex,
        bannerName = bannerName,
        bannerSource = bannerSource,
        source = source,
        category = category,
        bannerIndex = bannerIndex
    )
}
