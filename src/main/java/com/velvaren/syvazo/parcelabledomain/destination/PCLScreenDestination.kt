/*
 * Stores a screen destination's URI as a PCLScreenURI so the destination can be parceled, and
 * converts it back with toScreenURI when rebuilding the domain ScreenDestination.
 */
package com.velvaren.syvazo.parcelabledomain.destination

import com.velvaren.syvazo.domain.destination.ScreenDestination
import com.velvaren.syvazo.parcelabledomain.PCLScreenURI
import kotlinx.parcelize.Parcelize

@Parcelize
data class PCLScreenDestination(
    private val screenURI: PCLScreenURI
) : PCLDestination() {

    constructor(screenDestination: ScreenDestination) : this(
        PCLScreenURI(screenDestination.screenURI)
    )

    override fun toDestination(): ScreenDestination =
        ScreenDestination(screenURI = screenURI.toScreenURI())
}
