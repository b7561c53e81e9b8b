package com.velvaren.syvazo.domain.purchase.form.state

import com.velvaren.syvazo.domain.MarkupString
import com.velvaren.syvazo.domain.Ribbon

/** The offer to send the order without extra packing: its text and ribbon. */
data class NoPackingDetails(
    val ribbon: Ribbon?,
    val text: MarkupString,
)
