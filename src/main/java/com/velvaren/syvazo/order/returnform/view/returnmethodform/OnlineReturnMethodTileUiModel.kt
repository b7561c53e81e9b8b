package com.velvaren.syvazo.order.returnform.view.returnmethodform

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.order.online.orderreturn.OnlineOrderReturnMethodId

/** A way to send the return back as the method form shows it: its name, note, and whether it can be and is chosen. */
internal data class OnlineReturnMethodTileUiModel(
    val id: OnlineOrderReturnMethodId,
    val name: Label,
    val additionalInfo: Label?,
    val isAvailable: Boolean,
    val isSelected: Boolean,
)
