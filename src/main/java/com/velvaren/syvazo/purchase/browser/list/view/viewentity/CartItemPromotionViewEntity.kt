package com.velvaren.syvazo.purchase.browser.list.view.viewentity

import com.velvaren.syvazo.domain.color.ColorEntity

/**
 * Ribbons are nullable, so readers must handle null as well as an empty list.
 */
class CartItemPromotionViewEntity(
    val color: ColorEntity,
    val ribbonViewEntities: List<CartItemPromotionRibbonViewEntity>?,
)
