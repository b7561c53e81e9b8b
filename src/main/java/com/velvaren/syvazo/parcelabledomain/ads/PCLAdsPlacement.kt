/*
 * Parcelable copy of an AdsPlacement's id and name, with a constructor from the domain type and
 * toAdsPlacement for the way back.
 */
package com.velvaren.syvazo.parcelabledomain.ads

import android.os.Parcelable
import com.velvaren.syvazo.domain.ads.config.AdsPlacement
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLAdsPlacement(
    val id: String,
    val name: String
) : Parcelable {

    constructor(placement: AdsPlacement) : this(
        placement.id,
        placement.name
    )

    fun toAdsPlacement() = AdsPlacement(
        id,
        name
    )
}
