package com.velvaren.syvazo.domain.box.analytics

/** A click in a box reported to the messaging SDK; [itemId] is the product's id for an item click. */
data class IxleraBoxClickParams(
    val common: IxleraBoxCommonParams,
    val interactionType: BoxSliderInteractionType,
    val itemId: String? = null,
)
