/*
 * Parcelable form of an abandoned-cart destination, which wraps another destination that is
 * converted through PCLDestination in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.AbandonedCartDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLAbandonedCartDestination(
    val pclDestination: PCLDestination
) : PCLDestination() {

    /**
     * fromDestination chooses the parcelable subtype for the wrapped domain destination.
     */
    constructor(destination: AbandonedCartDestination) : this(
        pclDestination = PCLDestination.fromDestination(destination.destination)
    )

    override fun toDestination(): AbandonedCartDestination =
        AbandonedCartDestination(
            destination = pclDestination.toDestination()
        )

}
