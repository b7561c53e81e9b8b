package com.velvaren.syvazo.domain

/** The values of the backend's ProductRibbon field. */
enum class APIProductRibbon {
    INCOMING,
    NOVELTY,
    ONLY_IN_VELVAREN,
    PROMOTION,
    TOP
}
