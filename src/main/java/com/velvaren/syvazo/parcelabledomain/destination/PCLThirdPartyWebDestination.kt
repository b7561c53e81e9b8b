/*
 * Parcelable form of a third-party web destination. It keeps the title and event id as strings and
 * the source as a parcelable source type.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.ThirdPartyWebDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLThirdPartyWebDestination(
    private val title: String,
    private val pclSource: PCLDestinationSource,
    private val eventId: String,
) : PCLDestination() {
    constructor(destination: ThirdPartyWebDestination) : this(
        title = destination.title,
        pclSource = PCLDestinationSource.fromDestinationSource(destination.source),
        eventId = destination.eventId,
    )

    /**
     * Passes title and eventId through unchanged and converts only the source back to the domain
     * type.
     */
    override fun toDestination(): ThirdPartyWebDestination {
        return ThirdPartyWebDestination(title = title, source = pclSource.toDestinationSource(), eventId = eventId)
    }
}
