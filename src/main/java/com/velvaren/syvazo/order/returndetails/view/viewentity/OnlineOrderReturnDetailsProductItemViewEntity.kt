package com.velvaren.syvazo.order.returndetails.view.viewentity

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

/** A returned product: its image, title, creators, and the pieces at their unit price. */
internal data class OnlineOrderReturnDetailsProductItemViewEntity(
    val image: ImageUrl,
    val title: Label,
    val creators: Label,
    val quantity: Label,
)
