/*
 * Parcelable wrapper for the bestsellers landing page destination that stores only its enter
 * source and rebuilds the domain destination from it.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.bestsellers.analytics.BestsellersEnterSource
import com.velvaren.syvazo.domain.destination.BestsellersLandingPageDestination
import com.velvaren.syvazo.domain.destination.Destination
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLBestsellersLandingPageDestination(
    private val enterSource: BestsellersEnterSource,
) : PCLDestination() {

    /**
     * Builds the parcelable form from a domain destination by copying its enterSource, the one
     * value toDestination needs.
     */
    constructor(
        destination: BestsellersLandingPageDestination
    ) : this(enterSource = destination.enterSource)

    override fun toDestination(): Destination {
        return BestsellersLandingPageDestination(
            enterSource = enterSource,
        )
    }
}
