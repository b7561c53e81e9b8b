/*
 * Stateless data-object singleton for available funds. toDestination returns the
 * AvailableFundsDestination object itself.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.AvailableFundsDestination
import kotlinx.parcelize.Parcelize

@Parcelize
data object PCLAvailableFundsDestination : PCLDestination() {

    override fun toDestination(): AvailableFundsDestination =
        AvailableFundsDestination

}
