/*
 * Parcelable navigation argument that holds a destination and whether the launch came from a link.
 * Only the parcelable form and the flag are constructor properties, so those are what Parcelize
 * writes. destination is rebuilt from pclDestination each time an instance is created, including
 * when it is read back from a parcel.
 */
package com.velvaren.syvazo.entry.model

import android.os.Parcelable
import com.velvaren.syvazo.domain.destination.Destination
import com.velvaren.syvazo.parcelabledomain.destination.PCLDestination
import kotlinx.parcelize.Parcelize

@Parcelize
class DestinationArgs(
    private val pclDestination: PCLDestination,
    val isLaunchedFromLink: Boolean,
) : Parcelable {
    val destination: Destination = pclDestination.toDestination()

    constructor(destination: Destination, isLaunchedFromLink: Boolean) : this(
        PCLDestination.fromDestination(destination), isLaunchedFromLink,
    )

    /**
     * Equality and hashing use pclDestination and the flag, not the derived destination.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DestinationArgs) return false
        if (pclDestination != other.pclDestination) return false
        if (isLaunchedFromLink != other.isLaunchedFromLink) return false
        return true
    }

    override fun hashCode(): Int {
        var result = pclDestination.hashCode()
        result = 31 * result + isLaunchedFromLink.hashCode()
        return result
    }

    override fun toString(): String =
        "DestinationArgs(pclDestination=$pclDestination, isLaunchedFromLink=$isLaunchedFromLink)"


}
