/*
 * Carries an AdsConfiguration through a Parcel, mapping each placement to and from its parcelable
 * form while copying the strings and the placementTypes list as they are.
 */
package com.velvaren.syvazo.parcelabledomain.ads

import android.os.Parcelable
import com.velvaren.syvazo.domain.ads.config.AdsConfiguration
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLAdsConfiguration(
    val pageType: String,
    val placements: List<PCLAdsPlacement>?,
    val placementTypes: List<String>,
    val deviceType: String
) : Parcelable {

    constructor(config: AdsConfiguration) : this(
        config.pageType,
        config.placements?.map { PCLAdsPlacement(it) },
        config.placementTypes,
        config.deviceType
    )

    fun toAdsConfiguration() = AdsConfiguration(
        pageType,
        placements?.map { it.toAdsPlacement() },
        placementTypes,
        deviceType
    )
}
