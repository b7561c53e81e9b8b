package com.velvaren.syvazo.domain

/** The kinds of outlet offers. */
enum class APIOutletFilterType {
    ALL,
    USED,
    DAMAGED_PACKAGING,
    REFURBISHED
}
