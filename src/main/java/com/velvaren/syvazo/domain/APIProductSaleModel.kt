package com.velvaren.syvazo.domain

/** The values of the backend's ProductSaleModel field. */
enum class APIProductSaleModel {
    STANDARD,
    VELVAREN_GO_ONLY
}
