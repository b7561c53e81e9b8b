/*
 * Parcelable wrapper for a distance stored as an Int, converting to and from the domain Distance.
 */
package com.velvaren.syvazo.parcelabledomain

import android.os.Parcelable
import com.velvaren.syvazo.domain.Distance
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLDistance(
    val distanceInMeters: Int
) : Parcelable {
    /**
     * Copies the raw Int unchanged, so 1500 stays 1500 in both directions with no unit conversion.
     */
    constructor(distance: Distance) : this(
        distanceInMeters = distance.value
    )

    fun toDistance(): Distance = Distance(distanceInMeters)
}
