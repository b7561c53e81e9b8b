package com.velvaren.syvazo.domain.menu

import com.velvaren.syvazo.domain.box.BoxProduct

/** A product clicked in a section of the menu screen: the product, its position and the section. */
data class MenuProductClickData(
    val product: BoxProduct,
    val position: Int,
    val sectionType: MenuSectionType,
)
