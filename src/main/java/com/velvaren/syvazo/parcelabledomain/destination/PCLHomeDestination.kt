/*
 * Parcelable singleton for the home target. It carries no data and converts back to
 * HomeDestination.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.HomeDestination

import kotlinx.parcelize.Parcelize

@Parcelize
internal object PCLHomeDestination : PCLDestination() {
    override fun toDestination() = HomeDestination
}
