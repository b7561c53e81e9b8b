package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.destination.Destination

/** A button with a label that always leads to a destination. */
data class ButtonBoxAlpha(
    override val sortId: BoxSortId,
    val markup: MarkupString,
    val destination: Destination,
) : Box()
