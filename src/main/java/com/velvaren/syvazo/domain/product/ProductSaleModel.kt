package com.velvaren.syvazo.domain.product

/** How a product is sold: as usual or only through the Go service. */
enum class ProductSaleModel {
    STANDARD,
    VELVAREN_GO_ONLY
}
