/*
 * Parcelable form of the attribute details info destination, copying the offer id and title in
 * both directions.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.AttributeDetailsInfoDestination
import com.velvaren.syvazo.domain.destination.Destination
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLAttributeDetailsInfoDestination(
    val offerId: String,
    val title: String
) : PCLDestination() {

    constructor(destination: AttributeDetailsInfoDestination) : this(
        offerId = destination.offerId,
        title = destination.title
    )

    /**
     * The declared return type is the general Destination, so callers need a cast to reach
     * AttributeDetailsInfoDestination members.
     */
    override fun toDestination(): Destination =
        AttributeDetailsInfoDestination(
            offerId = offerId,
            title = title
        )

}
