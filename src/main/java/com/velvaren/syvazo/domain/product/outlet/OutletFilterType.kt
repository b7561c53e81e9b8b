package com.velvaren.syvazo.domain.product.outlet

/** The condition an outlet offer list is filtered by. */
enum class OutletFilterType {
    ALL,
    DAMAGED_PACKAGING,
    REFURBISHED,
    USED,
}
