package com.velvaren.syvazo.domain.menu

/** The product sections of the menu: the shopping list and the recommendations. */
enum class MenuSectionType {
    SHOPPING_LIST,
    RECOMMENDATIONS,
}
