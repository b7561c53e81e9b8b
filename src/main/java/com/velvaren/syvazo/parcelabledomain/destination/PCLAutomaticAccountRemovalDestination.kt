/*
 * Parcelable form of the automatic account removal destination, carrying only its token string,
 * copied unchanged in both directions.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.AutomaticAccountRemovalDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLAutomaticAccountRemovalDestination(
    val token: String
) : PCLDestination() {

    constructor(destination: AutomaticAccountRemovalDestination) : this(
        token = destination.token
    )

    /**
     * Returns the concrete destination type rather than the general Destination.
     */
    override fun toDestination(): AutomaticAccountRemovalDestination =
        AutomaticAccountRemovalDestination(
            token = token
        )

}
