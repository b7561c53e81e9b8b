package com.velvaren.syvazo.domain.product

/** The ribbons that a product can carry. */
enum class ProductRibbon {
    TOP,
    ONLY_IN_VELVAREN,
    NOVELTY,
    COMING_SOON,
    PROMOTION
}
