package com.velvaren.syvazo.instantpurchase.viewmodel

import com.velvaren.syvazo.common.model.Label
import com.velvaren.syvazo.domain.ImageUrl

/**
 * The instant purchase sheet's header: one main product or a pack, each with an image and a title.
 */
sealed class InstantPurchaseHeaderViewEntity {
    abstract val imageUrl: ImageUrl
    abstract val title: Label
}
