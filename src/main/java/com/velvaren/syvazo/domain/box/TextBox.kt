package com.velvaren.syvazo.domain.box

import com.velvaren.syvazo.domain.destination.Destination

/** A box of text under a header, that may lead to a destination. */
data class TextBox(
    override val sortId: BoxSortId,
    val header: BoxHeader,
    val content: TextBoxContent,
    val destinationUrl: Destination?,
) : Box()
