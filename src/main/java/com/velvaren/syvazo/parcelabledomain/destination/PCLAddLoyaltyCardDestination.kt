/*
 * A parcelable singleton destination that carries no data; toDestination returns the matching
 * domain add-loyalty-card destination object.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.AddLoyaltyCardDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLAddLoyaltyCardDestination : PCLDestination() {

    override fun toDestination(): AddLoyaltyCardDestination = AddLoyaltyCardDestination
}
