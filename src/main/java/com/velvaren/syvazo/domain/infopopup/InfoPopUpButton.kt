/*
 * Pairs a button label and style type with the Destination it leads to, tagged by an InfoPopUpId.
 */
package com.velvaren.syvazo.domain.infopopup

import com.velvaren.syvazo.domain.button.VelvarenButtonType
import com.velvaren.syvazo.domain.destination.Destination

data class InfoPopUpButton(
    val id: InfoPopUpId,
    val title: String,
    val type: VelvarenButtonType,
    val destination: Destination
)
