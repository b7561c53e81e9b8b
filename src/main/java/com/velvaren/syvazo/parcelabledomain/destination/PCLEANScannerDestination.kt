/*
 * Parcelable singleton for the EAN scanner target. It carries no data and converts back to
 * EANScannerDestination.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.EANScannerDestination

import kotlinx.parcelize.Parcelize

@Parcelize
internal data object PCLEANScannerDestination : PCLDestination() {
    override fun toDestination() = EANScannerDestination
}
