package com.velvaren.syvazo.domain.order.online.orderreturn

import com.velvaren.syvazo.domain.MarkupString

/** One step of a return's instructions. */
data class OnlineOrderReturnFormInfoSectionItem(
    val title: String,
    val subtitle: MarkupString,
)
